/*
 * Stores and reads sale rows in the SQLite table `sales` for the SalesDao interface, using a
 * RoomDatabase passed in. Three statement adapters are built once in init and handle whole-entity
 * insert, delete and update. The other methods each prepare their own SQL, bind arguments, step
 * and close the statement. Every write runs through performSuspending as a read-write transaction,
 * one-shot reads run read-only without a transaction, and the two Flow methods re-run their query
 * whenever Room reports a change to `sales`. Soft deletes set deleted = 1 and syncStatus = 0,
 * updateAllAsSynchronized sets syncStatus = 1, and the list queries filter on one flag or the
 * other.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.welrotro.streamhub.core.local.entities.SaleEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import androidx.room.util.appendPlaceholders

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DUPLICATE_LABEL_IN_WHEN", "NAME_SHADOWING", "REDUNDANT_NULLABLE", "UNCHECKED_CAST"])
public class SalesDao_Impl(
  __db: RoomDatabase,
) : SalesDao {
  /**
   * Source of connections for every method; assigned once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Builds the 17-column INSERT OR REPLACE statement, so a row that conflicts with a stored one
   * replaces it instead of failing, which makes add behave as an upsert.
   */
  private val __insertAdapterOfSaleEntity: EntityInsertAdapter<SaleEntity>

  /**
   * Deletes by id only, so of each entity passed in just its id matters; its other fields may
   * differ from the stored row.
   */
  private val __deleteAdapterOfSaleEntity: EntityDeleteOrUpdateAdapter<SaleEntity>

  /**
   * Rewrites every column of the row whose id matches the entity's id; an entity whose id is not
   * stored changes nothing and raises no error.
   */
  private val __updateAdapterOfSaleEntity: EntityDeleteOrUpdateAdapter<SaleEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfSaleEntity = object : EntityInsertAdapter<SaleEntity>() {
      // The column order in this list fixes the placeholder indices used in bind below, so adding
      // or reordering a column needs the same change here, in bind and in the update adapter.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sales` (`id`,`productId`,`supplierId`,`customerId`,`pin`,`profile`,`status`,`paymentStatus`,`salePrice`,`startAt`,`endAt`,`count`,`notifyStatus`,`syncStatus`,`deleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SaleEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.productId)
        statement.bindText(3, entity.supplierId)
        statement.bindText(4, entity.customerId)
        statement.bindText(5, entity.pin)
        statement.bindText(6, entity.profile)
        statement.bindText(7, entity.status)
        // paymentStatus, count, syncStatus and deleted are Ints widened to INTEGER here; the read
        // paths narrow them back with toInt().
        statement.bindLong(8, entity.paymentStatus.toLong())
        statement.bindDouble(9, entity.salePrice)
        statement.bindLong(10, entity.startAt)
        statement.bindLong(11, entity.endAt)
        statement.bindLong(12, entity.count.toLong())
        statement.bindText(13, entity.notifyStatus)
        statement.bindLong(14, entity.syncStatus.toLong())
        statement.bindLong(15, entity.deleted.toLong())
        statement.bindLong(16, entity.createdAt)
        statement.bindLong(17, entity.updatedAt)
      }
    }
    this.__deleteAdapterOfSaleEntity = object : EntityDeleteOrUpdateAdapter<SaleEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `sales` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SaleEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfSaleEntity = object : EntityDeleteOrUpdateAdapter<SaleEntity>() {
      // UPDATE OR ABORT undoes this statement's changes and raises an error if a constraint fails,
      // unlike the REPLACE used for inserts.
      protected override fun createQuery(): String = "UPDATE OR ABORT `sales` SET `id` = ?,`productId` = ?,`supplierId` = ?,`customerId` = ?,`pin` = ?,`profile` = ?,`status` = ?,`paymentStatus` = ?,`salePrice` = ?,`startAt` = ?,`endAt` = ?,`count` = ?,`notifyStatus` = ?,`syncStatus` = ?,`deleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SaleEntity) {
        // Index 1 sets id to the entity's own id, and the same id picks the row in the WHERE
        // clause, so the key itself never changes.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.productId)
        statement.bindText(3, entity.supplierId)
        statement.bindText(4, entity.customerId)
        statement.bindText(5, entity.pin)
        statement.bindText(6, entity.profile)
        statement.bindText(7, entity.status)
        statement.bindLong(8, entity.paymentStatus.toLong())
        statement.bindDouble(9, entity.salePrice)
        statement.bindLong(10, entity.startAt)
        statement.bindLong(11, entity.endAt)
        statement.bindLong(12, entity.count.toLong())
        statement.bindText(13, entity.notifyStatus)
        statement.bindLong(14, entity.syncStatus.toLong())
        statement.bindLong(15, entity.deleted.toLong())
        statement.bindLong(16, entity.createdAt)
        statement.bindLong(17, entity.updatedAt)
        // With 17 SET columns the WHERE id is placeholder 18, bound to the same value as
        // placeholder 1.
        statement.bindText(18, entity.id)
      }
    }
  }

  /**
   * Inserts or replaces one sale; the false/true arguments to performSuspending mean not read-only
   * and inside a transaction.
   */
  public override suspend fun add(entity: SaleEntity): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      __insertAdapterOfSaleEntity.insert(_connection, entity)
    }
  })

  /**
   * Inserts the whole list in one transaction, so if any row throws, the rows written earlier in
   * the same call are rolled back too.
   */
  public override suspend fun add(entities: List<SaleEntity>): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      __insertAdapterOfSaleEntity.insert(_connection, entities)
    }
  })

  /**
   * Removes the row itself, unlike softDelete, so it also drops out of collectBySync, which only
   * sees rows still in the table.
   */
  public override suspend fun hardDelete(entity: SaleEntity): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      __deleteAdapterOfSaleEntity.handle(_connection, entity)
    }
  })

  /**
   * Deletes each entity's row by id in one transaction; an id with no stored row affects nothing
   * and raises no error.
   */
  public override suspend fun hardDelete(entities: List<SaleEntity>): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      __deleteAdapterOfSaleEntity.handleMultiple(_connection, entities)
    }
  })

  /**
   * Marks one row deleted instead of removing it. deleted = 1 hides it from collectAll and
   * getSalesByProductIds, while syncStatus = 0 puts it in collectBySync until
   * updateAllAsSynchronized sets it back to 1.
   */
  public override suspend fun softDelete(id: String, updatedAt: Long): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      // Placeholder 1 is updatedAt and placeholder 2 is id, matching the binding order below; an
      // unknown id updates no rows.
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE sales SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, updatedAt)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  })

  /**
   * Does the same soft delete as the single-id version, for many ids in one statement. The SQL is
   * built before the transaction because its length depends on ids.size: with ids = [a, b, c] it
   * ends in IN (?,?,?), updatedAt takes index 1 and a, b, c take 2, 3 and 4.
   */
  public override suspend fun softDelete(ids: List<String>, updatedAt: Long): Unit {
    val _stringBuilder: StringBuilder = StringBuilder("UPDATE sales SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id IN (")
    val _inputSize: Int = ids.size
    // Appends one ? per id, comma separated; for an empty list it appends none.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, updatedAt)
          _argIndex = 2
          // Ids are bound from index 2 on because index 1 already holds updatedAt; binding in
          // another order would shift every id onto the wrong placeholder.
          for (_item: String in ids) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
          }
          // A single step runs the UPDATE; it yields no rows, so its result is ignored.
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * Soft-deletes every sale of one product, however many there are, setting the same deleted = 1,
   * syncStatus = 0 and updatedAt values as softDelete; zero matching rows is not an error.
   */
  public override suspend fun softDeleteByProduct(
    productId: String,
    updatedAt: Long,
  ): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE sales SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE productId = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, updatedAt)
        _argIndex = 2
        _stmt.bindText(_argIndex, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  })

  /**
   * Removes every row with this productId outright, including rows that are already soft-deleted.
   */
  public override suspend fun hardDeleteByProduct(productId: String): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM sales WHERE productId = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  })

  /**
   * Writes all fields of one entity over the stored row with the same id. syncStatus and deleted
   * are written as given, so the row shows in collectBySync only if the entity carries syncStatus
   * = 0.
   */
  public override suspend fun update(entity: SaleEntity): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      __updateAdapterOfSaleEntity.handle(_connection, entity)
    }
  })

  /**
   * Runs the update once per entity in a single transaction, so a constraint failure on any one of
   * them aborts and rolls back the whole call.
   */
  public override suspend fun update(entities: List<SaleEntity>): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      __updateAdapterOfSaleEntity.handleMultiple(_connection, entities)
    }
  })

  /**
   * Sets syncStatus = 1 for the given ids, which drops them from collectBySync; deleted and
   * updatedAt are untouched, so a soft-deleted row stays hidden from collectAll. Placeholders
   * start at 1 because there is no other argument: ids [a, b] give IN (?,?) with a at 1 and b at
   * 2.
   */
  public override suspend fun updateAllAsSynchronized(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder("UPDATE sales SET syncStatus = 1 WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          for (_item: String in ids) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
          }
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * Empties the table, soft-deleted and unsynced rows included, in one transaction; both Flows
   * then emit an empty list.
   */
  public override suspend fun clearTable(): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM sales")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  })

  /**
   * createFlow runs the query now and again after each change Room tracks on `sales`, and emits a
   * fresh list each time; the false argument means the query runs without a transaction. Only rows
   * with deleted = 0 are included, so a soft delete removes the row from the next emission.
   */
  public override fun collectAll(): Flow<List<SaleEntity>> = createFlow(__db, false, arrayOf("sales"), object : Function1<SQLiteConnection, List<SaleEntity>> {
    public override fun invoke(_connection: SQLiteConnection): List<SaleEntity> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM sales WHERE deleted = 0")
      try {
        // Columns are looked up by name rather than by position, so SELECT * works whatever order
        // the table declares; a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
        val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
        val _columnIndexOfSalePrice: Int = getColumnIndexOrThrow(_stmt, "salePrice")
        val _columnIndexOfStartAt: Int = getColumnIndexOrThrow(_stmt, "startAt")
        val _columnIndexOfEndAt: Int = getColumnIndexOrThrow(_stmt, "endAt")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfNotifyStatus: Int = getColumnIndexOrThrow(_stmt, "notifyStatus")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<SaleEntity> = mutableListOf<SaleEntity>()
        // Each step moves to the next row and returns false after the last, so an empty result
        // gives an empty list, not null.
        while (_stmt.step()) {
          val _item: SaleEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpSupplierId: String
          _tmpSupplierId = _stmt.getText(_columnIndexOfSupplierId)
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          val _tmpPin: String
          _tmpPin = _stmt.getText(_columnIndexOfPin)
          val _tmpProfile: String
          _tmpProfile = _stmt.getText(_columnIndexOfProfile)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpPaymentStatus: Int
          // Narrows the stored INTEGER back to Int, the reverse of the toLong() used when binding.
          _tmpPaymentStatus = _stmt.getLong(_columnIndexOfPaymentStatus).toInt()
          val _tmpSalePrice: Double
          _tmpSalePrice = _stmt.getDouble(_columnIndexOfSalePrice)
          val _tmpStartAt: Long
          _tmpStartAt = _stmt.getLong(_columnIndexOfStartAt)
          val _tmpEndAt: Long
          _tmpEndAt = _stmt.getLong(_columnIndexOfEndAt)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpNotifyStatus: String
          _tmpNotifyStatus = _stmt.getText(_columnIndexOfNotifyStatus)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Arguments are positional, so they must follow SaleEntity's constructor order; the same
          // call appears in all four read methods and must change with it.
          _item = SaleEntity(_tmpId,_tmpProductId,_tmpSupplierId,_tmpCustomerId,_tmpPin,_tmpProfile,_tmpStatus,_tmpPaymentStatus,_tmpSalePrice,_tmpStartAt,_tmpEndAt,_tmpCount,_tmpNotifyStatus,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  })

  /**
   * Emits every row with syncStatus = 0, soft-deleted ones included, since deleted is not filtered
   * here; once updateAllAsSynchronized marks a row, it leaves the list on the next emission.
   */
  public override fun collectBySync(): Flow<List<SaleEntity>> = createFlow(__db, false, arrayOf("sales"), object : Function1<SQLiteConnection, List<SaleEntity>> {
    public override fun invoke(_connection: SQLiteConnection): List<SaleEntity> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM sales WHERE syncStatus = 0")
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
        val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
        val _columnIndexOfSalePrice: Int = getColumnIndexOrThrow(_stmt, "salePrice")
        val _columnIndexOfStartAt: Int = getColumnIndexOrThrow(_stmt, "startAt")
        val _columnIndexOfEndAt: Int = getColumnIndexOrThrow(_stmt, "endAt")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfNotifyStatus: Int = getColumnIndexOrThrow(_stmt, "notifyStatus")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<SaleEntity> = mutableListOf<SaleEntity>()
        while (_stmt.step()) {
          val _item: SaleEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpSupplierId: String
          _tmpSupplierId = _stmt.getText(_columnIndexOfSupplierId)
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          val _tmpPin: String
          _tmpPin = _stmt.getText(_columnIndexOfPin)
          val _tmpProfile: String
          _tmpProfile = _stmt.getText(_columnIndexOfProfile)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpPaymentStatus: Int
          _tmpPaymentStatus = _stmt.getLong(_columnIndexOfPaymentStatus).toInt()
          val _tmpSalePrice: Double
          _tmpSalePrice = _stmt.getDouble(_columnIndexOfSalePrice)
          val _tmpStartAt: Long
          _tmpStartAt = _stmt.getLong(_columnIndexOfStartAt)
          val _tmpEndAt: Long
          _tmpEndAt = _stmt.getLong(_columnIndexOfEndAt)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpNotifyStatus: String
          _tmpNotifyStatus = _stmt.getText(_columnIndexOfNotifyStatus)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = SaleEntity(_tmpId,_tmpProductId,_tmpSupplierId,_tmpCustomerId,_tmpPin,_tmpProfile,_tmpStatus,_tmpPaymentStatus,_tmpSalePrice,_tmpStartAt,_tmpEndAt,_tmpCount,_tmpNotifyStatus,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        // The return value is computed before the finally block closes the statement, so the list
        // is complete when it is returned.
        return _result
      } finally {
        _stmt.close()
      }
    }
  })

  /**
   * Reads one row by id, read-only and outside a transaction (the true/false arguments). It does
   * not check deleted, so a soft-deleted sale is still returned, with deleted = 1.
   */
  public override suspend fun getById(id: String): SaleEntity? {
    val _sql: String = "SELECT * FROM sales WHERE id = ?"
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, SaleEntity?> {
      public override fun invoke(_connection: SQLiteConnection): SaleEntity? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, id)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
          val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
          val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
          val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
          val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
          val _columnIndexOfSalePrice: Int = getColumnIndexOrThrow(_stmt, "salePrice")
          val _columnIndexOfStartAt: Int = getColumnIndexOrThrow(_stmt, "startAt")
          val _columnIndexOfEndAt: Int = getColumnIndexOrThrow(_stmt, "endAt")
          val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
          val _columnIndexOfNotifyStatus: Int = getColumnIndexOrThrow(_stmt, "notifyStatus")
          val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
          val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
          val _result: SaleEntity?
          if (_stmt.step()) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpProductId: String
            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
            val _tmpSupplierId: String
            _tmpSupplierId = _stmt.getText(_columnIndexOfSupplierId)
            val _tmpCustomerId: String
            _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
            val _tmpPin: String
            _tmpPin = _stmt.getText(_columnIndexOfPin)
            val _tmpProfile: String
            _tmpProfile = _stmt.getText(_columnIndexOfProfile)
            val _tmpStatus: String
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            val _tmpPaymentStatus: Int
            _tmpPaymentStatus = _stmt.getLong(_columnIndexOfPaymentStatus).toInt()
            val _tmpSalePrice: Double
            _tmpSalePrice = _stmt.getDouble(_columnIndexOfSalePrice)
            val _tmpStartAt: Long
            _tmpStartAt = _stmt.getLong(_columnIndexOfStartAt)
            val _tmpEndAt: Long
            _tmpEndAt = _stmt.getLong(_columnIndexOfEndAt)
            val _tmpCount: Int
            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
            val _tmpNotifyStatus: String
            _tmpNotifyStatus = _stmt.getText(_columnIndexOfNotifyStatus)
            val _tmpSyncStatus: Int
            _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
            val _tmpDeleted: Int
            _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
            val _tmpCreatedAt: Long
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
            _result = SaleEntity(_tmpId,_tmpProductId,_tmpSupplierId,_tmpCustomerId,_tmpPin,_tmpProfile,_tmpStatus,_tmpPaymentStatus,_tmpSalePrice,_tmpStartAt,_tmpEndAt,_tmpCount,_tmpNotifyStatus,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * Returns the non-deleted sales whose productId is in the list, in one read-only query. With
   * productIds = [p1, p2] the SQL ends in IN (?,?), binding p1 at 1 and p2 at 2; product ids that
   * match nothing just add no rows.
   */
  public override suspend fun getSalesByProductIds(productIds: List<String>): List<SaleEntity> {
    val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM sales WHERE deleted = 0 AND productId IN (")
    val _inputSize: Int = productIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, List<SaleEntity>> {
      public override fun invoke(_connection: SQLiteConnection): List<SaleEntity> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // Indices start at 1 because this query has no argument before the IN list.
          for (_item: String in productIds) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
          }
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
          val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
          val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
          val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
          val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
          val _columnIndexOfSalePrice: Int = getColumnIndexOrThrow(_stmt, "salePrice")
          val _columnIndexOfStartAt: Int = getColumnIndexOrThrow(_stmt, "startAt")
          val _columnIndexOfEndAt: Int = getColumnIndexOrThrow(_stmt, "endAt")
          val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
          val _columnIndexOfNotifyStatus: Int = getColumnIndexOrThrow(_stmt, "notifyStatus")
          val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
          val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
          val _result: MutableList<SaleEntity> = mutableListOf<SaleEntity>()
          while (_stmt.step()) {
            val _item_1: SaleEntity
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpProductId: String
            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
            val _tmpSupplierId: String
            _tmpSupplierId = _stmt.getText(_columnIndexOfSupplierId)
            val _tmpCustomerId: String
            _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
            val _tmpPin: String
            _tmpPin = _stmt.getText(_columnIndexOfPin)
            val _tmpProfile: String
            _tmpProfile = _stmt.getText(_columnIndexOfProfile)
            val _tmpStatus: String
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            val _tmpPaymentStatus: Int
            _tmpPaymentStatus = _stmt.getLong(_columnIndexOfPaymentStatus).toInt()
            val _tmpSalePrice: Double
            _tmpSalePrice = _stmt.getDouble(_columnIndexOfSalePrice)
            val _tmpStartAt: Long
            _tmpStartAt = _stmt.getLong(_columnIndexOfStartAt)
            val _tmpEndAt: Long
            _tmpEndAt = _stmt.getLong(_columnIndexOfEndAt)
            val _tmpCount: Int
            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
            val _tmpNotifyStatus: String
            _tmpNotifyStatus = _stmt.getText(_columnIndexOfNotifyStatus)
            val _tmpSyncStatus: Int
            _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
            val _tmpDeleted: Int
            _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
            val _tmpCreatedAt: Long
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
            _item_1 = SaleEntity(_tmpId,_tmpProductId,_tmpSupplierId,_tmpCustomerId,_tmpPin,_tmpProfile,_tmpStatus,_tmpPaymentStatus,_tmpSalePrice,_tmpStartAt,_tmpEndAt,_tmpCount,_tmpNotifyStatus,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
            _result.add(_item_1)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public companion object {
    /**
     * Empty because every SaleEntity field binds directly as TEXT, INTEGER or REAL, as the
     * adapters above show, so no type converter is needed.
     */
    public val requiredConverters: List<KClass<*>> = emptyList()
  }
}
