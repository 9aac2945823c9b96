package folders.usecase

import app.data.repository.NotificationDataHolder

/**
 * Holds the repository only; callers collect folders through it directly.
 */
class FolderCollector(
    val repository: NotificationDataHolder
)
