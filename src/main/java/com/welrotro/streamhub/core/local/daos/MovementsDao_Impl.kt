/*
 * Stores and reads MovementEntity rows in the `movements` table through Room. Writes run through
 * performSuspending in a writable transaction. They use either the three adapters built in init
 * for whole-entity insert, delete and update, or SQL built here for soft deletes, sale-scoped
 * deletes and sync marking. Reads either return one row once or return Flows from createFlow,
 * which re-run their query whenever the `movements` table changes. Two columns move together:
 * softDelete sets syncStatus to 0 and deleted to 1, collectBySync emits rows with syncStatus 0,
 * and updateAllAsSynchronized sets syncStatus to 1.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.welrotro.streamhub.core.local.entities.MovementEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements MovementsDao against the RoomDatabase passed to the constructor. Every method shares
 * that one database and the adapters that init creates, and init runs before any method can be
 * called.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
public class MovementsDao_Impl(
  __db: RoomDatabase,
) : MovementsDao {
  /**
   * Database used by every query and transaction in this class; init assigns it once from the
   * constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Upsert adapter: a row whose id already exists is replaced rather than rejected.
   */
  private val __insertAdapterOfMovementEntity: EntityInsertAdapter<MovementEntity>

  private val __deleteAdapterOfMovementEntity: EntityDeleteOrUpdateAdapter<MovementEntity>

  /**
   * Binds all eleven columns plus the id a second time for the WHERE clause; OR ABORT makes a
   * constraint conflict undo this statement and fail the call.
   */
  private val __updateAdapterOfMovementEntity: EntityDeleteOrUpdateAdapter<MovementEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfMovementEntity = object : EntityInsertAdapter<MovementEntity>() {
      // The column order here must match bind indexes 1 to 11 below, so a new MovementEntity field
      // needs an entry in both places.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `movements` (`id`,`productId`,`saleId`,`type`,`customerId`,`salePrice`,`purchasePrice`,`syncStatus`,`deleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: MovementEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.productId)
        statement.bindText(3, entity.saleId)
        statement.bindText(4, entity.type)
        statement.bindText(5, entity.customerId)
        statement.bindDouble(6, entity.salePrice)
        statement.bindDouble(7, entity.purchasePrice)
        // syncStatus and deleted are Ints stored as SQLite integers; getById and the flows read
        // them back with getLong().toInt().
        statement.bindLong(8, entity.syncStatus.toLong())
        statement.bindLong(9, entity.deleted.toLong())
        statement.bindLong(10, entity.createdAt)
        statement.bindLong(11, entity.updatedAt)
      }
    }
    this.__deleteAdapterOfMovementEntity = object : EntityDeleteOrUpdateAdapter<MovementEntity>() {
      // Only the id is bound, so the other fields of the passed entity play no part in the delete.
      override fun createQuery(): String = "DELETE FROM `movements` WHERE `id` = ?"

      override fun bind(statement: SQLiteStatement, entity: MovementEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfMovementEntity = object : EntityDeleteOrUpdateAdapter<MovementEntity>()
        {
      override fun createQuery(): String =
          "UPDATE OR ABORT `movements` SET `id` = ?,`productId` = ?,`saleId` = ?,`type` = ?,`customerId` = ?,`salePrice` = ?,`purchasePrice` = ?,`syncStatus` = ?,`deleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      override fun bind(statement: SQLiteStatement, entity: MovementEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.productId)
        statement.bindText(3, entity.saleId)
        statement.bindText(4, entity.type)
        statement.bindText(5, entity.customerId)
        statement.bindDouble(6, entity.salePrice)
        statement.bindDouble(7, entity.purchasePrice)
        statement.bindLong(8, entity.syncStatus.toLong())
        statement.bindLong(9, entity.deleted.toLong())
        statement.bindLong(10, entity.createdAt)
        statement.bindLong(11, entity.updatedAt)
        // The twelfth parameter is the WHERE id. Parameter 1 sets the same id, so the row keeps
        // its key, and an entity whose id is not in the table updates nothing.
        statement.bindText(12, entity.id)
      }
    }
  }

  /**
   * Writes run with read-only false and inside a transaction, so a failure during the insert rolls
   * the whole call back.
   */
  public override suspend fun add(movement: MovementEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMovementEntity.insert(_connection, movement)
  }

  /**
   * The whole list is inserted in one transaction: if one row fails, none of the list is kept.
   */
  public override suspend fun add(movements: List<MovementEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMovementEntity.insert(_connection, movements)
  }

  /**
   * Removes the row for good, unlike softDelete, which only flags it; an entity whose id has no
   * row changes nothing.
   */
  public override suspend fun hardDelete(movement: MovementEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfMovementEntity.handle(_connection, movement)
  }

  public override suspend fun hardDelete(movements: List<MovementEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfMovementEntity.handleMultiple(_connection, movements)
  }

  public override suspend fun update(movement: MovementEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMovementEntity.handle(_connection, movement)
  }

  public override suspend fun update(movements: List<MovementEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMovementEntity.handleMultiple(_connection, movements)
  }

  /**
   * Flags the row as deleted and resets syncStatus to 0, so collectAll stops emitting it while
   * collectBySync emits it again; the row itself stays in the table.
   */
  public override suspend fun softDelete(id: String, updatedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE movements SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // updatedAt is bound first because its ? comes before the id's ? in the SQL text.
      _stmt.bindLong(_argIndex, updatedAt)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Same as the single-id softDelete, but covers many ids in one statement. Example: three ids
   * build `... WHERE id IN (?,?,?)`, with updatedAt at index 1 and the ids at 2, 3 and 4.
   */
  public override suspend fun softDelete(ids: List<String>, updatedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE movements SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, updatedAt)
      _argIndex = 2
      // The index starts at 2 because slot 1 holds updatedAt, and the number of ids bound here
      // equals the placeholders appended above.
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Soft-deletes every movement with this saleId in one statement and gives each the same
   * updatedAt.
   */
  public override suspend fun softDeleteBySaleId(saleId: String, updatedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE movements SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE saleId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, updatedAt)
      _argIndex = 2
      _stmt.bindText(_argIndex, saleId)
      _stmt.step()
    }
  }

  /**
   * Permanently removes all rows for the sale; rows with any other saleId are untouched.
   */
  public override suspend fun hardDeleteBySaleId(saleId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM movements WHERE saleId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, saleId)
      _stmt.step()
    }
  }

  /**
   * Sets syncStatus to 1 for the given ids only and leaves deleted and updatedAt as they are. A
   * soft-deleted row therefore stays deleted but drops out of collectBySync. Example: two ids give
   * `IN (?,?)`, bound at indexes 1 and 2, since there is no leading parameter here.
   */
  public override suspend fun updateAllAsSynchronized(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE movements SET syncStatus = 1 WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Returns the row with this id, or null. There is no deleted filter, so a soft-deleted row is
   * still returned.
   */
  public override suspend fun getById(id: String): MovementEntity? {
    val _sql: String = "SELECT * FROM movements WHERE id = ?"
    // Runs read-only and outside a transaction, unlike the writes.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column indexes are looked up by name because SELECT * returns columns in table order;
        // getColumnIndexOrThrow throws if a column is missing.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfSaleId: Int = getColumnIndexOrThrow(_stmt, "saleId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfSalePrice: Int = getColumnIndexOrThrow(_stmt, "salePrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MovementEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpSaleId: String
          _tmpSaleId = _stmt.getText(_columnIndexOfSaleId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          val _tmpSalePrice: Double
          _tmpSalePrice = _stmt.getDouble(_columnIndexOfSalePrice)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = MovementEntity(_tmpId,_tmpProductId,_tmpSaleId,_tmpType,_tmpCustomerId,_tmpSalePrice,_tmpPurchasePrice,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Emits every row with deleted = 0 and re-runs the query each time the `movements` table is
   * written.
   */
  public override fun collectAll(): Flow<List<MovementEntity>> {
    val _sql: String = "SELECT * FROM movements WHERE deleted = 0"
    // This table list decides when the Flow re-queries, so writes to other tables do not trigger a
    // new emission.
    return createFlow(__db, false, arrayOf("movements")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfSaleId: Int = getColumnIndexOrThrow(_stmt, "saleId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfSalePrice: Int = getColumnIndexOrThrow(_stmt, "salePrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<MovementEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MovementEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpSaleId: String
          _tmpSaleId = _stmt.getText(_columnIndexOfSaleId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          val _tmpSalePrice: Double
          _tmpSalePrice = _stmt.getDouble(_columnIndexOfSalePrice)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = MovementEntity(_tmpId,_tmpProductId,_tmpSaleId,_tmpType,_tmpCustomerId,_tmpSalePrice,_tmpPurchasePrice,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits rows with syncStatus 0, soft-deleted ones included, since there is no deleted filter.
   * After updateAllAsSynchronized marks them, they are absent from the next emission.
   */
  public override fun collectBySync(): Flow<List<MovementEntity>> {
    val _sql: String = "SELECT * FROM movements WHERE syncStatus = 0"
    return createFlow(__db, false, arrayOf("movements")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfSaleId: Int = getColumnIndexOrThrow(_stmt, "saleId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfSalePrice: Int = getColumnIndexOrThrow(_stmt, "salePrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<MovementEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MovementEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpSaleId: String
          _tmpSaleId = _stmt.getText(_columnIndexOfSaleId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          val _tmpSalePrice: Double
          _tmpSalePrice = _stmt.getDouble(_columnIndexOfSalePrice)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = MovementEntity(_tmpId,_tmpProductId,_tmpSaleId,_tmpType,_tmpCustomerId,_tmpSalePrice,_tmpPurchasePrice,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row, synced or not and deleted or not, inside a write transaction; the table
   * change makes both collecting Flows re-query and emit an empty list.
   */
  public override suspend fun clearTable(): Unit {
    val _sql: String = "DELETE FROM movements"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public companion object {
    /**
     * Empty because every MovementEntity field binds directly as text, double or long, so no type
     * converters are needed.
     */
    public val requiredConverters: List<KClass<*>> = emptyList()
  }
}
