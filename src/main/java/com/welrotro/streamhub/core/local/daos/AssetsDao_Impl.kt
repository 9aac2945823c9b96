/*
 * Room implementation of AssetsDao for the assets table. Writes run as suspending transactions
 * through performSuspending, and reads return lists or Flows that re-query whenever the table
 * changes. Deletion takes two forms: soft delete marks rows deleted and unsynced so that sync can
 * still pick them up, while hard delete and clearTable remove rows outright. Shared helpers in the
 * companion bind all six columns and read rows back by column name.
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
import com.welrotro.streamhub.core.local.entities.AssetEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class AssetsDao_Impl(
  __db: RoomDatabase,
) : AssetsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAssetEntity: EntityInsertAdapter<AssetEntity>

  private val __deleteAdapterOfAssetEntity: EntityDeleteOrUpdateAdapter<AssetEntity>

  private val __updateAdapterOfAssetEntity: EntityDeleteOrUpdateAdapter<AssetEntity>
  /**
   * Each adapter pairs a fixed statement with a binder; all three are built once here and reused.
   */
  init {
    this.__db = __db
    // OR REPLACE: an insert whose id already exists overwrites that row instead of failing.
    this.__insertAdapterOfAssetEntity = object : EntityInsertAdapter<AssetEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `assets` (`id`,`path`,`syncStatus`,`deleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AssetEntity) {
        bindAsset(statement, entity)
      }
    }
    this.__deleteAdapterOfAssetEntity = object : EntityDeleteOrUpdateAdapter<AssetEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `assets` WHERE `id` = ?"

      // Only the id is bound, so the entity's other fields play no part in which row goes.
      protected override fun bind(statement: SQLiteStatement, entity: AssetEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfAssetEntity = object : EntityDeleteOrUpdateAdapter<AssetEntity>() {
      // OR ABORT makes a constraint failure abort the statement; an id with no row simply updates
      // nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `assets` SET `id` = ?,`path` = ?,`syncStatus` = ?,`deleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AssetEntity) {
        bindAsset(statement, entity)
        // Placeholders 1 to 6 are the SET values and 7 is the WHERE id, so the id is bound twice.
        statement.bindText(7, entity.id)
      }
    }
  }

  /**
   * false, true: a write run inside a transaction.
   */
  public override suspend fun add(asset: AssetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAssetEntity.insert(_connection, asset)
  }

  /**
   * The whole list goes in one transaction, so a failure leaves none of it inserted.
   */
  public override suspend fun add(assets: List<AssetEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAssetEntity.insert(_connection, assets)
  }

  public override suspend fun update(asset: AssetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAssetEntity.handle(_connection, asset)
  }

  /**
   * Each entity is matched by its own id; entities with no row are skipped without error.
   */
  public override suspend fun update(assets: List<AssetEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAssetEntity.handleMultiple(_connection, assets)
  }

  public override suspend fun hardDelete(asset: AssetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAssetEntity.handle(_connection, asset)
  }

  public override suspend fun hardDelete(assets: List<AssetEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAssetEntity.handleMultiple(_connection, assets)
  }

  /**
   * Marks the given ids as synced (syncStatus 1); ids with no row are ignored.
   */
  public override suspend fun updateAllAsSynchronized(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder("UPDATE assets SET syncStatus = 1 WHERE id IN (")
    // One placeholder per id: three ids give IN (?,?,?), bound at 1, 2 and 3.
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
   * Re-runs whenever the assets table is written, and emits only rows that are not soft-deleted.
   */
  public override fun collectAll(): Flow<List<AssetEntity>> = createFlow(__db, false, arrayOf("assets")) { _connection ->
    queryAssets(_connection, "SELECT * FROM assets WHERE deleted = 0")
  }

  /**
   * Includes soft-deleted rows, since deleting also resets syncStatus to 0 and the deletion must
   * still be synced.
   */
  public override fun collectBySync(): Flow<List<AssetEntity>> = createFlow(__db, false, arrayOf("assets")) { _connection ->
    queryAssets(_connection, "SELECT * FROM assets WHERE syncStatus = 0")
  }

  /**
   * true, false: a read-only call with no transaction, returning a one-off list rather than a
   * Flow.
   */
  public override suspend fun getAll(): List<AssetEntity> = performSuspending(__db, true, false) { _connection ->
    queryAssets(_connection, "SELECT * FROM assets WHERE deleted = 0")
  }

  /**
   * Keeps the row but hides it from collectAll and getAll, and queues it for sync with the new
   * updatedAt.
   */
  public override suspend fun softDelete(id: String, updatedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE assets SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id = ?").use { _stmt ->
      _stmt.bindLong(1, updatedAt)
      _stmt.bindText(2, id)
      _stmt.step()
    }
  }

  public override suspend fun softDelete(ids: List<String>, updatedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder("UPDATE assets SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    _connection.prepare(_stringBuilder.toString()).use { _stmt ->
      _stmt.bindLong(1, updatedAt)
      // updatedAt takes placeholder 1, so the ids start at 2: two ids bind at 2 and 3.
      var _argIndex: Int = 2
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Removes every row, soft-deleted and unsynced ones included, leaving nothing for sync.
   */
  public override suspend fun clearTable(): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM assets").use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * No type converters are needed; every column is text or integer.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()

    /**
     * Indexes 1 to 6 follow the column order of both the insert and the update statements; the Int
     * fields are widened to Long.
     */
    private fun bindAsset(statement: SQLiteStatement, entity: AssetEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.path)
      statement.bindLong(3, entity.syncStatus.toLong())
      statement.bindLong(4, entity.deleted.toLong())
      statement.bindLong(5, entity.createdAt)
      statement.bindLong(6, entity.updatedAt)
    }

    private fun queryAssets(_connection: SQLiteConnection, _sql: String): List<AssetEntity> =
        _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: MutableList<AssetEntity> = mutableListOf()
      // One entity per row; no rows give an empty list.
      while (_stmt.step()) {
        _result.add(AssetEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfPath),
            _stmt.getLong(_columnIndexOfSyncStatus).toInt(), _stmt.getLong(_columnIndexOfDeleted).toInt(),
            _stmt.getLong(_columnIndexOfCreatedAt), _stmt.getLong(_columnIndexOfUpdatedAt)))
      }
      _result
    }
  }
}
