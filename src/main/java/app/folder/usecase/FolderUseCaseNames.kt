/*
 * Re-exports two folder use cases under names in this package.
 */
package app.folder.usecase

typealias CollectFoldersByType = folders.usecase.FolderCollector
typealias FolderInitSyncProcess = folders.usecase.InitSyncProcess
