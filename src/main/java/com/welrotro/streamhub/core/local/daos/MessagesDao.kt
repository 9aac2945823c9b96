/*
 * Declares the Room operations on the messages table. It provides whole-entity inserts, updates
 * and deletes, plus queries that manage a sync flag and a soft-delete flag. A row waits with
 * syncStatus 0 until updateAllAsSynchronized sets it to 1, and deleted = 1 hides it from
 * collectAll.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welrotro.streamhub.core.local.entities.MessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MessagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(message: MessageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(messages: List<MessageEntity>)

    @Update
    suspend fun update(message: MessageEntity)

    @Update
    suspend fun update(messages: List<MessageEntity>)

    @Delete
    suspend fun hardDelete(message: MessageEntity)

    @Delete
    suspend fun hardDelete(messages: List<MessageEntity>)

    @Query("UPDATE messages SET syncStatus = 1 WHERE id IN (:ids)")
    suspend fun updateAllAsSynchronized(ids: List<String>)

    @Query("SELECT * FROM messages WHERE deleted = 0")
    fun collectAll(): Flow<List<MessageEntity>>

    @Query("SELECT * FROM messages WHERE syncStatus = 0")
    fun collectBySync(): Flow<List<MessageEntity>>

    /**
     * Keeps the row but sets deleted = 1 and syncStatus = 0, so collectAll drops it while
     * collectBySync still returns it.
     */
    @Query("UPDATE messages SET syncStatus = 0, deleted = 1, updatedAt = :updatedAt WHERE id = :id")
    suspend fun softDelete(id: String, updatedAt: Long)

    @Query("UPDATE messages SET syncStatus = 0, deleted = 1, updatedAt = :updatedAt WHERE id IN (:ids)")
    suspend fun softDelete(ids: List<String>, updatedAt: Long)

    @Query("DELETE FROM messages")
    suspend fun clearTable()

    @Query("SELECT EXISTS(SELECT 1 FROM messages WHERE lower(title) = lower(:title) AND id != :excludeId)")
    suspend fun existsByTitle(title: String, excludeId: String): Boolean
}
