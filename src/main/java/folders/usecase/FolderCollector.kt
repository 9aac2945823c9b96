package folders.usecase

import app.data.repository.NotificationDataHolder

/**
 * Emits the stored folders of one type.
 */
class FolderCollector(
    val repository: NotificationDataHolder
) {
    operator fun invoke(type: String) = repository.collectFoldersByType(type)
}
