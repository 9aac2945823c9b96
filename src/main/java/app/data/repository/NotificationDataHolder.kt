package app.data.repository

import app.sync2.FolderLocalSource

/**
 * Holds its FolderLocalSource but exposes no members yet.
 */
class NotificationDataHolder(
    private val dataSource: FolderLocalSource
) {


}
