/*
 * Implements WarrantyDao on a RoomDatabase with two operations: adding a warranty and observing
 * the warranties of one sale. add writes through a single insert adapter inside a transaction.
 * collectBySaleId opens a flow that reruns its query on a connection each time the warranties
 * table changes and maps the rows into WarrantyEntity. Because add writes to that table, every
 * open collectBySaleId flow re-queries after an insert.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.welrotro.streamhub.core.local.entities.WarrantyEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "DEPRECATION_ERROR", "DUPLICATE_LABEL_IN_WHEN", "IMPLICIT_CAST_TO_ANY", "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION", "ktlint:standard:property-naming", "ktlint:standard:max-line-length"])
public class WarrantyDao_Impl(
  __db: RoomDatabase,
) : WarrantyDao {
  /**
   * Supplies the connections for both the insert transaction and the flow, and the invalidation
   * that re-triggers the flow.
   */
  private val __db: RoomDatabase

  /**
   * Created once in init. Its INSERT OR REPLACE means that adding a warranty with an existing id
   * overwrites the stored one.
   */
  private val __insertAdapterOfWarrantyEntity: EntityInsertAdapter<WarrantyEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfWarrantyEntity = WarrantyInsertAdapter()
  }

  /**
   * Runs as a write inside a transaction; the adapter binds every column.
   */
  public override suspend fun add(warranty: WarrantyEntity): Unit = performSuspending(__db, false, true) { _connection ->
    addAction(this@WarrantyDao_Impl, warranty, _connection)
  }

  /**
   * Excludes soft-deleted warranties and puts the newest first, ordered by createdAt descending.
   */
  public override fun collectBySaleId(saleId: String): Flow<List<WarrantyEntity>> {
    val _sql: String = "SELECT * FROM warranties WHERE saleId = ? AND deleted = 0 ORDER BY createdAt DESC"
    return createFlow(__db, false, arrayOf("warranties")) { _connection ->
      collectBySaleIdAction(_sql, saleId, _connection)
    }
  }

  public companion object {
    /**
     * Empty because every column is text or integer and needs no type converter.
     */
    public val requiredConverters: List<KClass<*>> = emptyList()

    private fun addAction(
      _this: WarrantyDao_Impl,
      warranty: WarrantyEntity,
      _connection: SQLiteConnection,
    ) {
      _this.__insertAdapterOfWarrantyEntity.insert(_connection, warranty)
    }

    private fun collectBySaleIdAction(_sql: String, saleId: String, _connection: SQLiteConnection):
        List<WarrantyEntity> {
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // saleId fills the only placeholder, at index 1.
        _stmt.bindText(_argIndex, saleId)
        // Column indices are resolved by name once, outside the row loop.
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfSaleId: Int = getColumnIndex(_stmt, "saleId")
        val _columnIndexOfOriginalProductId: Int = getColumnIndex(_stmt, "originalProductId")
        val _columnIndexOfReplacementProductId: Int = getColumnIndex(_stmt, "replacementProductId")
        val _columnIndexOfReason: Int = getColumnIndex(_stmt, "reason")
        val _columnIndexOfNotes: Int = getColumnIndex(_stmt, "notes")
        val _columnIndexOfSyncStatus: Int = getColumnIndex(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndex(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndex(_stmt, "updatedAt")
        val _result: MutableList<WarrantyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WarrantyEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSaleId: String
          _tmpSaleId = _stmt.getText(_columnIndexOfSaleId)
          val _tmpOriginalProductId: String
          _tmpOriginalProductId = _stmt.getText(_columnIndexOfOriginalProductId)
          val _tmpReplacementProductId: String
          _tmpReplacementProductId = _stmt.getText(_columnIndexOfReplacementProductId)
          val _tmpReason: String
          _tmpReason = _stmt.getText(_columnIndexOfReason)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          val _tmpSyncStatus: Int
          // syncStatus and deleted are stored as integers and narrowed to Int.
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The arguments are positional, so their order must match the WarrantyEntity
          // constructor: id, saleId, originalProductId, replacementProductId, reason, notes,
          // syncStatus, deleted, createdAt, updatedAt.
          _item =
              WarrantyEntity(_tmpId,_tmpSaleId,_tmpOriginalProductId,_tmpReplacementProductId,_tmpReason,_tmpNotes,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        // No matching rows gives an empty list, never null.
        return _result
      }
    }
  }
}
