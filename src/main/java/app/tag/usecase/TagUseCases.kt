/*
 * Bundles the five tag use cases into one data class.
 */
package app.tag.usecase

data class TagUseCases(
    val addTag: AddTag,
    val updateTag: UpdateTag,
    val deleteTag: DeleteTag,
    val collectTagsByType: CollectTagsByType,
    val initSyncProcess: InitSyncProcess
)
