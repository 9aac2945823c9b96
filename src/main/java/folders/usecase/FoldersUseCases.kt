/*
 * Groups the folder use cases into one value so they can be passed together.
 */
package folders.usecase

data class FoldersUseCases (
    val addFolder: AddFolder,
    val updateFolder: UpdateFolder,
    val deleteFolder: DeleteFolder,
    val collectFoldersByType: FolderCollector,
    val initSyncProcess: InitSyncProcess
)
