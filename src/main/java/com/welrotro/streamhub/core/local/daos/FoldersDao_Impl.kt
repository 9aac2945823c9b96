/*
 * Room implementation of FoldersDao. Writes go through performSuspending as transactions, and
 * collectByType and collectBySync are Flows re-queried on each change to the folders table. The
 * companion binds the seven columns for insert and update, and reads rows back through
 * queryFolders, which also binds string arguments in order. Soft deletes keep rows, marked deleted
 * and unsynced; hard deletes and clearTable remove them.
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
import com.welrotro.streamhub.core.local.entities.FolderEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class FoldersDao_Impl(
  __db: RoomDatabase,
) : FoldersDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFolderEntity: EntityInsertAdapter<FolderEntity>

  private val __deleteAdapterOfFolderEntity: EntityDeleteOrUpdateAdapter<FolderEntity>

  private val __updateAdapterOfFolderEntity: EntityDeleteOrUpdateAdapter<FolderEntity>
  /**
   * The adapters are built once here and reused by every add, update and hardDelete call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfFolderEntity = object : EntityInsertAdapter<FolderEntity>() {
      // OR REPLACE: inserting an id that already exists overwrites that folder.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `folders` (`id`,`name`,`type`,`syncStatus`,`deleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FolderEntity) {
        bindFolder(statement, entity)
      }
    }
    this.__deleteAdapterOfFolderEntity = object : EntityDeleteOrUpdateAdapter<FolderEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `folders` WHERE `id` = ?"

      // Matches on the id alone; the other fields are ignored.
      protected override fun bind(statement: SQLiteStatement, entity: FolderEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfFolderEntity = object : EntityDeleteOrUpdateAdapter<FolderEntity>() {
      // OR ABORT stops the statement on a constraint failure; an id with no row updates nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `folders` SET `id` = ?,`name` = ?,`type` = ?,`syncStatus` = ?,`deleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FolderEntity) {
        bindFolder(statement, entity)
        // SET uses placeholders 1 to 7, so the WHERE id is placeholder 8 and the id is bound a
        // second time.
        statement.bindText(8, entity.id)
      }
    }
  }

  /**
   * A write (not read-only) inside a transaction.
   */
  public override suspend fun add(folder: FolderEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFolderEntity.insert(_connection, folder)
  }

  /**
   * One transaction for the whole list: if one insert throws, none are kept.
   */
  public override suspend fun add(folders: List<FolderEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFolderEntity.insert(_connection, folders)
  }

  public override suspend fun update(folder: FolderEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFolderEntity.handle(_connection, folder)
  }

  public override suspend fun update(folders: List<FolderEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFolderEntity.handleMultiple(_connection, folders)
  }

  /**
   * Deletes by id with no soft-delete marks, leaving no row for collectBySync to report.
   */
  public override suspend fun hardDelete(folder: FolderEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFolderEntity.handle(_connection, folder)
  }

  public override suspend fun hardDelete(folders: List<FolderEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFolderEntity.handleMultiple(_connection, folders)
  }

  public override suspend fun updateAllAsSynchronized(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder("UPDATE folders SET syncStatus = 1 WHERE id IN (")
    // Example: ids a and b build IN (?,?), bound at 1 and 2.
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
   * Re-queried on each change to folders; type is bound to the one placeholder.
   */
  public override fun collectByType(type: String): Flow<List<FolderEntity>> = createFlow(__db, false, arrayOf("folders")) { _connection ->
    queryFolders(_connection, "SELECT * FROM folders WHERE type = ? AND deleted = 0 ORDER BY name ASC", type)
  }

  /**
   * Unsynced rows, soft-deleted ones included.
   */
  public override fun collectBySync(): Flow<List<FolderEntity>> = createFlow(__db, false, arrayOf("folders")) { _connection ->
    queryFolders(_connection, "SELECT * FROM folders WHERE syncStatus = 0")
  }

  /**
   * Read-only, outside a transaction.
   */
  public override suspend fun existsByName(name: String, type: String, excludeId: String): Boolean = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT EXISTS(SELECT 1 FROM folders WHERE lower(name) = lower(?) AND type = ? AND id != ?)").use { _stmt ->
      _stmt.bindText(1, name)
      _stmt.bindText(2, type)
      _stmt.bindText(3, excludeId)
      // EXISTS yields one row holding 0 or 1. Work checked against a stored work of the same type
      // and another id gives 1, so the result is true.
      _stmt.step() && _stmt.getLong(0).toInt() != 0
    }
  }

  /**
   * Hides the folder from collectByType and queues it for sync with the new updatedAt.
   */
  public override suspend fun softDelete(id: String, updatedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE folders SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id = ?").use { _stmt ->
      _stmt.bindLong(1, updatedAt)
      _stmt.bindText(2, id)
      _stmt.step()
    }
  }

  public override suspend fun softDelete(ids: List<String>, updatedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder("UPDATE folders SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    _connection.prepare(_stringBuilder.toString()).use { _stmt ->
      _stmt.bindLong(1, updatedAt)
      // Placeholder 1 is updatedAt, so the ids start at 2: three ids bind at 2, 3 and 4.
      var _argIndex: Int = 2
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Hard-deletes every row, unsynced ones included.
   */
  public override suspend fun clearTable(): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM folders").use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * No converters are needed: all columns are text or integer.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()

    /**
     * The order 1 to 7 matches the column list of both the insert and the update.
     */
    private fun bindFolder(statement: SQLiteStatement, entity: FolderEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.type)
      statement.bindLong(4, entity.syncStatus.toLong())
      statement.bindLong(5, entity.deleted.toLong())
      statement.bindLong(6, entity.createdAt)
      statement.bindLong(7, entity.updatedAt)
    }

    private fun queryFolders(_connection: SQLiteConnection, _sql: String, vararg _args: String): List<FolderEntity> =
        _connection.prepare(_sql).use { _stmt ->
      _args.forEachIndexed { _index, _arg -> _stmt.bindText(_index + 1, _arg) }
      // Columns are found by name; a missing one throws.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: MutableList<FolderEntity> = mutableListOf()
      // One FolderEntity per row; an empty result gives an empty list.
      while (_stmt.step()) {
        _result.add(FolderEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfName),
            _stmt.getText(_columnIndexOfType), _stmt.getLong(_columnIndexOfSyncStatus).toInt(),
            _stmt.getLong(_columnIndexOfDeleted).toInt(), _stmt.getLong(_columnIndexOfCreatedAt),
            _stmt.getLong(_columnIndexOfUpdatedAt)))
      }
      _result
    }
  }
}
