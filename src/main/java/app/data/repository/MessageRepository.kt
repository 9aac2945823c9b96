package app.data.repository

import app.sync2.MessagesRepository
import com.welrotro.streamhub.domain.models.Message

class MessageRepository(
    private val dataSource: MessagesRepository
) {

    /**
     * Marks the message deleted through the source rather than removing its row.
     */
    suspend fun softDeleteMessage(message: Message) {
        // Delete from local database
        dataSource.softDeleteMessage(message)

    }
}
