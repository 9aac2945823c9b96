/*
 * Implements TagDao on a RoomDatabase by running SQL on a connection for each call. Every public
 * method passes its work to performSuspending or createFlow, which supply an SQLiteConnection to a
 * private companion helper. The helper prepares a statement, binds arguments by 1-based position
 * and steps it; for reads, it also maps each row into a TagEntity. Whole-entity writes go through
 * the insert and update adapters held in fields, while status changes use inline UPDATE
 * statements. Soft deletion resets syncStatus to 0, so a deleted tag reappears in the unsynced
 * flow until updateAllAsSynchronized marks it as synced again.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.welrotro.streamhub.core.local.entities.TagEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "DEPRECATION_ERROR", "DUPLICATE_LABEL_IN_WHEN", "IMPLICIT_CAST_TO_ANY", "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION", "ktlint:standard:property-naming", "ktlint:standard:max-line-length"])
public class TagDao_Impl(
  __db: RoomDatabase,
) : TagDao {
  /**
   * Every operation runs against this database, which also supplies the connections and the table
   * invalidation that make the flows re-query.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for both single and list inserts. Its INSERT OR REPLACE means
   * that adding a tag whose id already exists overwrites that row.
   */
  private val __insertAdapterOfTagEntity: EntityInsertAdapter<TagEntity>

  /**
   * Used only by update. It matches rows by id, so updating a tag whose id is not stored changes
   * nothing.
   */
  private val __updateAdapterOfTagEntity: EntityDeleteOrUpdateAdapter<TagEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTagEntity = TagInsertAdapter()
    this.__updateAdapterOfTagEntity = TagUpdateAdapter()
  }

  /**
   * Runs as a write (isReadOnly false) inside a transaction. A stored row with the same id is
   * replaced instead of causing a conflict failure.
   */
  public override suspend fun add(tag: TagEntity): Unit = performSuspending(__db, false, true) { _connection ->
    addAction(this@TagDao_Impl, tag, _connection)
  }

  /**
   * The whole list is inserted within one transaction, so a failure partway through rolls back the
   * rows already written.
   */
  public override suspend fun add(tags: List<TagEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    addAllAction(this@TagDao_Impl, tags, _connection)
  }

  /**
   * Overwrites every column of the row whose id matches the given tag.
   */
  public override suspend fun update(tag: TagEntity): Unit = performSuspending(__db, false, true) { _connection ->
    updateAction(this@TagDao_Impl, tag, _connection)
  }

  /**
   * Sets syncStatus to 1 for the listed ids; ids with no stored row are simply not matched.
   */
  public override suspend fun updateAllAsSynchronized(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = buildString {
      // The IN list needs one placeholder per id, so the SQL is rebuilt on each call: three ids
      // give "UPDATE tags SET syncStatus = 1 WHERE id IN (?,?,?)".
      append("UPDATE tags SET syncStatus = 1 WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    updateAllAsSynchronizedAction(_sql, ids, _connection)
  }

  /**
   * Emits tags with syncStatus 0, including soft-deleted ones, because softDelete resets that
   * flag. The query runs again whenever the tags table changes.
   */
  public override fun collectBySync(): Flow<List<TagEntity>> {
    val _sql: String = "SELECT * FROM tags WHERE syncStatus = 0"
    return createFlow(__db, false, arrayOf("tags")) { _connection ->
      collectBySyncAction(_sql, _connection)
    }
  }

  /**
   * Emits live tags of one type, sorted by name. A tag drops out of the next emission after
   * softDelete sets deleted to 1.
   */
  public override fun collectByType(type: String): Flow<List<TagEntity>> {
    val _sql: String = "SELECT * FROM tags WHERE type = ? AND deleted = 0 ORDER BY name ASC"
    return createFlow(__db, false, arrayOf("tags")) { _connection ->
      collectByTypeAction(_sql, type, _connection)
    }
  }

  /**
   * Runs read-only and outside a transaction. It returns a tag even when that tag is soft-deleted,
   * because the query has no deleted filter.
   */
  public override suspend fun getById(id: String): TagEntity? = performSuspending(__db, true, false) { _connection ->
    getByIdAction(id, _connection)
  }

  /**
   * Keeps the row but flags it as deleted, stamps updatedAt with the caller's timestamp and queues
   * it for sync again by setting syncStatus to 0.
   */
  public override suspend fun softDelete(id: String, timestamp: Long): Unit = performSuspending(__db, false, true) { _connection ->
    softDeleteAction(timestamp, id, _connection)
  }

  public companion object {
    /**
     * Empty because every column maps to String, Int or Long without a type converter.
     */
    public val requiredConverters: List<KClass<*>> = emptyList()

    /**
     * The companion helpers receive the DAO instance explicitly so that they can reach its private
     * adapters.
     */
    private fun addAction(
      _this: TagDao_Impl,
      tag: TagEntity,
      _connection: SQLiteConnection,
    ) {
      _this.__insertAdapterOfTagEntity.insert(_connection, tag)
    }

    private fun addAllAction(
      _this: TagDao_Impl,
      tags: List<TagEntity>,
      _connection: SQLiteConnection,
    ) {
      _this.__insertAdapterOfTagEntity.insert(_connection, tags)
    }

    private fun updateAction(
      _this: TagDao_Impl,
      tag: TagEntity,
      _connection: SQLiteConnection,
    ) {
      _this.__updateAdapterOfTagEntity.handle(_connection, tag)
    }

    private fun updateAllAsSynchronizedAction(
      _sql: String,
      ids: List<String>,
      _connection: SQLiteConnection,
    ) {
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binds the ids in list order starting at index 1, so each id fills its own placeholder. A
        // single step then executes the UPDATE.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }

    /**
     * Looks up each column index once before the loop, then builds one TagEntity per row. No
     * matching rows gives an empty list.
     */
    private fun collectBySyncAction(_sql: String, _connection: SQLiteConnection): List<TagEntity> {
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
        val _columnIndexOfColor: Int = getColumnIndex(_stmt, "color")
        val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _columnIndexOfSyncStatus: Int = getColumnIndex(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndex(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndex(_stmt, "updatedAt")
        val _result: MutableList<TagEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TagEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpSyncStatus: Int
          // syncStatus and deleted are read as Long and narrowed to Int to fit the entity's
          // fields.
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The arguments are positional, so their order must match the TagEntity constructor: id,
          // name, color, type, syncStatus, deleted, createdAt, updatedAt.
          _item = TagEntity(_tmpId,_tmpName,_tmpColor,_tmpType,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        return _result
      }
    }

    private fun collectByTypeAction(_sql: String, type: String, _connection: SQLiteConnection): List<TagEntity> {
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The type filter is the only placeholder, at index 1.
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
        val _columnIndexOfColor: Int = getColumnIndex(_stmt, "color")
        val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _columnIndexOfSyncStatus: Int = getColumnIndex(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndex(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndex(_stmt, "updatedAt")
        val _result: MutableList<TagEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TagEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = TagEntity(_tmpId,_tmpName,_tmpColor,_tmpType,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        return _result
      }
    }

    /**
     * Steps at most once. The first matching row becomes the result, and no row gives null.
     */
    private fun getByIdAction(id: String, _connection: SQLiteConnection): TagEntity? {
      val _sql: String = "SELECT * FROM tags WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
        val _columnIndexOfColor: Int = getColumnIndex(_stmt, "color")
        val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _columnIndexOfSyncStatus: Int = getColumnIndex(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndex(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndex(_stmt, "updatedAt")
        val _result: TagEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = TagEntity(_tmpId,_tmpName,_tmpColor,_tmpType,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
        } else {
          _result = null
        }
        return _result
      }
    }

    private fun softDeleteAction(
      timestamp: Long,
      id: String,
      _connection: SQLiteConnection,
    ) {
      // The helper takes timestamp before id to follow the placeholder order, updatedAt at index 1
      // and id at index 2.
      val _sql: String = "UPDATE tags SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      }
    }
  }
}
