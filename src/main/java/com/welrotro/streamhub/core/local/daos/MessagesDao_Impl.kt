/*
 * Implements MessagesDao against a Room database using prepared SQLite statements. Whole-entity
 * writes go through three adapters that the constructor builds once. Flag updates and queries
 * prepare their SQL on each call and bind values by position. Every write runs in a transaction
 * through performSuspending, and lookups run read-only. collectAll and collectBySync wrap a query
 * in a Flow that Room re-runs whenever the messages table changes. bindMessage and queryMessages
 * hold the shared row mapping, so their column order must match the SQL strings.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.welrotro.streamhub.core.local.entities.MessageEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class MessagesDao_Impl(
  __db: RoomDatabase,
) : MessagesDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMessageEntity: EntityInsertAdapter<MessageEntity>

  private val __deleteAdapterOfMessageEntity: EntityDeleteOrUpdateAdapter<MessageEntity>

  private val __updateAdapterOfMessageEntity: EntityDeleteOrUpdateAdapter<MessageEntity>
  init {
    this.__db = __db
    // INSERT OR REPLACE means a message whose id already exists replaces the stored row instead of
    // failing.
    this.__insertAdapterOfMessageEntity = object : EntityInsertAdapter<MessageEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `messages` (`id`,`title`,`description`,`syncStatus`,`deleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
        bindMessage(statement, entity)
      }
    }
    this.__deleteAdapterOfMessageEntity = object : EntityDeleteOrUpdateAdapter<MessageEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `messages` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // OR ABORT makes a constraint violation abort this statement with an error, leaving the row as
    // it was.
    this.__updateAdapterOfMessageEntity = object : EntityDeleteOrUpdateAdapter<MessageEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `messages` SET `id` = ?,`title` = ?,`description` = ?,`syncStatus` = ?,`deleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
        bindMessage(statement, entity)
        // Parameters 1 to 7 come from bindMessage in column order, and parameter 8 repeats the id
        // so the WHERE clause matches the row by its key.
        statement.bindText(8, entity.id)
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction, so the list overload's rows are
   * written together, and an exception rolls all of them back.
   */
  public override suspend fun add(message: MessageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageEntity.insert(_connection, message)
  }

  public override suspend fun add(messages: List<MessageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageEntity.insert(_connection, messages)
  }

  public override suspend fun update(message: MessageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMessageEntity.handle(_connection, message)
  }

  /**
   * handleMultiple runs the UPDATE once for each entity, and a message whose id is not stored
   * changes nothing and raises no error.
   */
  public override suspend fun update(messages: List<MessageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMessageEntity.handleMultiple(_connection, messages)
  }

  public override suspend fun hardDelete(message: MessageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfMessageEntity.handle(_connection, message)
  }

  public override suspend fun hardDelete(messages: List<MessageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfMessageEntity.handleMultiple(_connection, messages)
  }

  /**
   * The IN list is built at run time: for ids ["a","b","c"], appendPlaceholders adds "?,?,?", and
   * the ids bind to parameters 1 to 3.
   */
  public override suspend fun updateAllAsSynchronized(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder("UPDATE messages SET syncStatus = 1 WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    _connection.prepare(_stringBuilder.toString()).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Room emits a fresh list each time the messages table is invalidated, and rows with deleted = 1
   * are left out; without ORDER BY the row order is not fixed.
   */
  public override fun collectAll(): Flow<List<MessageEntity>> = createFlow(__db, false, arrayOf("messages")) { _connection ->
    queryMessages(_connection, "SELECT * FROM messages WHERE deleted = 0")
  }

  /**
   * Soft-deleted rows are included here, because softDelete resets syncStatus to 0 and this query
   * does not check deleted.
   */
  public override fun collectBySync(): Flow<List<MessageEntity>> = createFlow(__db, false, arrayOf("messages")) { _connection ->
    queryMessages(_connection, "SELECT * FROM messages WHERE syncStatus = 0")
  }

  /**
   * Runs read-only without a transaction. lower() on both sides makes the match case-insensitive,
   * though SQLite's built-in lower() folds only ASCII letters. excludeId keeps a message from
   * matching its own title, and soft-deleted rows still count.
   */
  public override suspend fun existsByTitle(title: String, excludeId: String): Boolean = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT EXISTS(SELECT 1 FROM messages WHERE lower(title) = lower(?) AND id != ?)").use { _stmt ->
      _stmt.bindText(1, title)
      _stmt.bindText(2, excludeId)
      // EXISTS always yields one row holding 0 or 1, so the result is true only when another
      // message has the title.
      _stmt.step() && _stmt.getLong(0).toInt() != 0
    }
  }

  public override suspend fun softDelete(id: String, updatedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE messages SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id = ?").use { _stmt ->
      _stmt.bindLong(1, updatedAt)
      _stmt.bindText(2, id)
      _stmt.step()
    }
  }

  /**
   * Parameter 1 is the timestamp, so the ids start at 2: for two ids the SQL ends "IN (?,?)" and
   * they bind to parameters 2 and 3.
   */
  public override suspend fun softDelete(ids: List<String>, updatedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder("UPDATE messages SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    _connection.prepare(_stringBuilder.toString()).use { _stmt ->
      _stmt.bindLong(1, updatedAt)
      var _argIndex: Int = 2
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Removes every row outright, including rows still waiting with syncStatus 0, and marks nothing
   * for sync.
   */
  public override suspend fun clearTable(): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM messages").use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()

    /**
     * Binds the seven columns in the order of the INSERT and UPDATE column lists, widening the Int
     * flags to Long.
     */
    private fun bindMessage(statement: SQLiteStatement, entity: MessageEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.description)
      statement.bindLong(4, entity.syncStatus.toLong())
      statement.bindLong(5, entity.deleted.toLong())
      statement.bindLong(6, entity.createdAt)
      statement.bindLong(7, entity.updatedAt)
    }

    /**
     * Looks up each column by name, so the column order of SELECT * does not matter, and throws if
     * a column is missing. Each stepped row becomes one MessageEntity, and an empty result gives
     * an empty list.
     */
    private fun queryMessages(_connection: SQLiteConnection, _sql: String): List<MessageEntity> =
        _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: MutableList<MessageEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(MessageEntity(_stmt.getText(_columnIndexOfId),
            _stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfDescription),
            _stmt.getLong(_columnIndexOfSyncStatus).toInt(),
            _stmt.getLong(_columnIndexOfDeleted).toInt(), _stmt.getLong(_columnIndexOfCreatedAt),
            _stmt.getLong(_columnIndexOfUpdatedAt)))
      }
      _result
    }
  }
}
