/*
 * Wraps a MessagesRepository. Most calls go straight to its dao, while update and collectAll
 * convert between Message and MessageEntity through MessageMapper.
 */
package app.data.repository

import app.sync2.MessagesRepository
import app.mapping.MessageMapper
import com.welrotro.streamhub.core.local.entities.MessageEntity
import com.welrotro.streamhub.domain.models.Message
import kotlinx.coroutines.flow.map

class MessageRepository(
    val dataSource: MessagesRepository
) {

    suspend fun softDeleteMessage(message: Message) {
        // Delete from local database
        dataSource.softDeleteMessage(message)

    }

    suspend fun existsByTitle(title: String, except: String) = dataSource.dao.existsByTitle(title, except)

    suspend fun add(message: MessageEntity) = dataSource.dao.add(message)

    suspend fun update(message: Message) = dataSource.dao.update(MessageMapper.toEntity(message))

    suspend fun hardDelete(message: MessageEntity) = dataSource.dao.hardDelete(message)

    /**
     * Each list emitted by the DAO is mapped element by element to domain messages, so this flow
     * follows every DAO emission.
     */
    fun collectAll() = dataSource.dao.collectAll().map { it.map(MessageMapper::toDomain) }
}
