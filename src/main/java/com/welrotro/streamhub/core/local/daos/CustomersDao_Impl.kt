/*
 * Stores and reads customer rows in the local SQLite database through Room, and assembles one
 * customer together with its sales and each sale's product. Every write runs through
 * performSuspending inside a write transaction. One-shot reads run read-only, and
 * getCustomerWithSales also holds a transaction for its three queries. The collect methods return
 * Flows that re-run their query when the customers table changes. Soft deletion sets deleted to 1
 * and syncStatus to 0 and keeps the row. Relation loading flows from getCustomerWithSales to
 * fetchSaleRelations and then to fetchProductRelations, each filling a map keyed by parent id so
 * each table is queried once per batch of keys.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.welrotro.streamhub.core.local.converters.MapConverter
import com.welrotro.streamhub.core.local.converters.ProductConverter
import com.welrotro.streamhub.core.local.converters.StringListConverter
import com.welrotro.streamhub.core.local.entities.CredentialEntity
import com.welrotro.streamhub.core.local.entities.CustomerEntity
import com.welrotro.streamhub.core.local.entities.CustomerWithDetailsEntity
import com.welrotro.streamhub.core.local.entities.ProductEntity
import com.welrotro.streamhub.core.local.entities.SaleEntity
import com.welrotro.streamhub.core.local.entities.SaleWithProductEntity
import java.util.ArrayList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements CustomersDao on top of the RoomDatabase passed in. The three statement adapters and
 * three converters are built once per instance and reused by every call. Tags go through
 * StringListConverter as text on every write and are parsed back on every read, so both directions
 * must stay compatible with each other.
 */
@Suppress("ANNOTATION_TARGETS_NON_EXISTENT_ACCESSOR", "UNCHECKED_CAST", "LocalVariableName",
    "REDUNDANT_ELSE_IN_WHEN")
public class CustomersDao_Impl(
  __db: RoomDatabase,
) : CustomersDao {
  /**
   * Database every query goes through; performSuspending and createFlow both take it to obtain a
   * connection for their block.
   */
  private val __db: RoomDatabase

  /**
   * Writes the full row with INSERT OR REPLACE, so an add whose id already exists replaces that
   * row instead of failing; both add overloads share this adapter.
   */
  private val __insertAdapterOfCustomerEntity: EntityInsertAdapter<CustomerEntity>

  /**
   * Deletes by primary key only: the other fields of the passed entity are never bound, so even a
   * stale copy of a customer removes the current row.
   */
  private val __deleteAdapterOfCustomerEntity: EntityDeleteOrUpdateAdapter<CustomerEntity>

  /**
   * Rewrites all twelve columns of the row whose id matches; the entity's id is bound twice, once
   * as the new value and once in the WHERE clause.
   */
  private val __updateAdapterOfCustomerEntity: EntityDeleteOrUpdateAdapter<CustomerEntity>

  /**
   * Turns a tag list into one text column and back; fetchProductRelations also uses it for the
   * product tag and child-id columns.
   */
  private val __stringListConverter: StringListConverter = StringListConverter()

  /**
   * Parses the products accounts column into a list of CredentialEntity; only
   * fetchProductRelations uses it.
   */
  private val __productConverter: ProductConverter = ProductConverter()

  /**
   * Parses the products childProductProfileSelections column into a map; only
   * fetchProductRelations uses it.
   */
  private val __mapConverter: MapConverter = MapConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfCustomerEntity = object : EntityInsertAdapter<CustomerEntity>() {
      // The column list fixes the bind positions used in bind below: position 1 is id and position
      // 12 is updatedAt.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `customers` (`id`,`folderId`,`name`,`whatsApp`,`telegram`,`rating`,`note`,`tags`,`syncStatus`,`deleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions must follow the column list in createQuery; a shifted index between two text
      // columns would store a value in the wrong column without any error.
      protected override fun bind(statement: SQLiteStatement, entity: CustomerEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.folderId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.whatsApp)
        statement.bindText(5, entity.telegram)
        // rating, syncStatus and deleted are Int fields stored as SQLite integers through
        // toLong(); every reader narrows them back with toInt().
        statement.bindLong(6, entity.rating.toLong())
        statement.bindText(7, entity.note)
        // Tags are serialized to text before binding because SQLite has no list column type.
        val _tmp: String = __stringListConverter.fromList(entity.tags)
        statement.bindText(8, _tmp)
        statement.bindLong(9, entity.syncStatus.toLong())
        statement.bindLong(10, entity.deleted.toLong())
        statement.bindLong(11, entity.createdAt)
        statement.bindLong(12, entity.updatedAt)
      }
    }
    this.__deleteAdapterOfCustomerEntity = object : EntityDeleteOrUpdateAdapter<CustomerEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `customers` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CustomerEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfCustomerEntity = object : EntityDeleteOrUpdateAdapter<CustomerEntity>() {
      // UPDATE OR ABORT stops the statement on a constraint violation; an entity whose id matches
      // no row updates nothing and raises no error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `customers` SET `id` = ?,`folderId` = ?,`name` = ?,`whatsApp` = ?,`telegram` = ?,`rating` = ?,`note` = ?,`tags` = ?,`syncStatus` = ?,`deleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CustomerEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.folderId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.whatsApp)
        statement.bindText(5, entity.telegram)
        statement.bindLong(6, entity.rating.toLong())
        statement.bindText(7, entity.note)
        val _tmp: String = __stringListConverter.fromList(entity.tags)
        statement.bindText(8, _tmp)
        statement.bindLong(9, entity.syncStatus.toLong())
        statement.bindLong(10, entity.deleted.toLong())
        statement.bindLong(11, entity.createdAt)
        statement.bindLong(12, entity.updatedAt)
        // Position 13 is the WHERE id. Because positions 1 and 13 carry the same value, this
        // adapter can never change a customer's id; it can only rewrite the other columns.
        statement.bindText(13, entity.id)
      }
    }
  }

  /**
   * Inserts or replaces one customer in a write transaction; adding the same id twice leaves a
   * single row holding the later values.
   */
  public override suspend fun add(entity: CustomerEntity): Unit = performSuspending(__db, false, true)
      { _connection ->
    __insertAdapterOfCustomerEntity.insert(_connection, entity)
  }

  /**
   * Updates one customer by id inside a write transaction; if no row has that id, nothing changes.
   */
  public override suspend fun update(entity: CustomerEntity): Unit = performSuspending(__db, false, true)
      { _connection ->
    __updateAdapterOfCustomerEntity.handle(_connection, entity)
  }

  /**
   * Removes the row permanently, unlike softDelete, so afterwards it no longer shows up in
   * collectBySync either.
   */
  public override suspend fun hardDelete(entity: CustomerEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfCustomerEntity.handle(_connection, entity)
  }

  /**
   * Inserts every entity of the list in one transaction, so an exception part way rolls back the
   * whole batch; an empty list writes nothing.
   */
  public override suspend fun add(entities: List<CustomerEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfCustomerEntity.insert(_connection, entities)
  }

  /**
   * Updates each entity by its id within one transaction; entities whose ids are absent are
   * skipped without error.
   */
  public override suspend fun update(entities: List<CustomerEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfCustomerEntity.handleMultiple(_connection, entities)
  }

  /**
   * Deletes each entity's row by id within one transaction; entities whose ids are absent are
   * skipped silently.
   */
  public override suspend fun hardDelete(entities: List<CustomerEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfCustomerEntity.handleMultiple(_connection, entities)
  }

  /**
   * Removes every customer row, soft-deleted ones included; this statement touches no other table.
   */
  public override suspend fun clearTable(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM customers"
    // step() runs the DELETE once; use closes the prepared statement even if the step throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Emits the non-deleted customers sorted by rating, highest first, and emits a new list whenever
   * the customers table changes.
   */
  public override fun collectAll(): Flow<List<CustomerEntity>> {
    // Customers with equal rating have no defined relative order, since the ORDER BY names only
    // rating.
    val _sql: String = "SELECT * FROM customers WHERE deleted = 0 ORDER BY rating DESC"
    // The table array tells createFlow which changes re-run the block; writes to sales or products
    // alone do not trigger a new emission here.
    return createFlow(__db, false, arrayOf("customers")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // Positions are looked up by name because SELECT * leaves column order to the table
        // definition; a missing column throws here instead of reading a wrong value.
        val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWhatsApp: Int = getColumnIndexOrThrow(_stmt, "whatsApp")
        val _columnIndexOfTelegram: Int = getColumnIndexOrThrow(_stmt, "telegram")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CustomerEntity> = mutableListOf()
        // Each step() advances one row and returns false after the last, so an empty result gives
        // an empty list, never null.
        while (_stmt.step()) {
          val _item: CustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFolderId: String
          _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpWhatsApp: String
          _tmpWhatsApp = _stmt.getText(_columnIndexOfWhatsApp)
          val _tmpTelegram: String
          _tmpTelegram = _stmt.getText(_columnIndexOfTelegram)
          val _tmpRating: Int
          // The rating is read as a long and narrowed to Int, so only values within Int range come
          // back unchanged.
          _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
          val _tmpNote: String
          _tmpNote = _stmt.getText(_columnIndexOfNote)
          val _tmpTags: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTags)
          // Tags are parsed with fromString, the counterpart of the fromList call used when the
          // adapters bind a customer.
          _tmpTags = __stringListConverter.fromString(_tmp)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Arguments are positional, so their order must match CustomerEntity's constructor
          // exactly; swapping two String columns would compile and silently mix fields.
          _item = CustomerEntity(_tmpId,_tmpFolderId,_tmpName,_tmpWhatsApp,_tmpTelegram,_tmpRating,_tmpNote,_tmpTags,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Emits the non-deleted customers of one folder with no ORDER BY, so row order is whatever
   * SQLite returns; the folder id is bound, not concatenated.
   */
  public override fun collectByFolder(folderId: String): Flow<List<CustomerEntity>> {
    val _sql: String = "SELECT * FROM customers WHERE folderId = ? AND deleted = 0"
    return createFlow(__db, false, arrayOf("customers")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // folderId is the only parameter and occupies position 1.
        _stmt.bindText(_argIndex, folderId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWhatsApp: Int = getColumnIndexOrThrow(_stmt, "whatsApp")
        val _columnIndexOfTelegram: Int = getColumnIndexOrThrow(_stmt, "telegram")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFolderId: String
          _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpWhatsApp: String
          _tmpWhatsApp = _stmt.getText(_columnIndexOfWhatsApp)
          val _tmpTelegram: String
          _tmpTelegram = _stmt.getText(_columnIndexOfTelegram)
          val _tmpRating: Int
          _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
          val _tmpNote: String
          _tmpNote = _stmt.getText(_columnIndexOfNote)
          val _tmpTags: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __stringListConverter.fromString(_tmp)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = CustomerEntity(_tmpId,_tmpFolderId,_tmpName,_tmpWhatsApp,_tmpTelegram,_tmpRating,_tmpNote,_tmpTags,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Emits every row whose syncStatus is 0, the value written by softDelete, clearFolder and the
   * folder-wide updates. The query has no deleted filter, so soft-deleted customers appear here as
   * well. add and update store whatever syncStatus the entity carries.
   */
  public override fun collectBySync(): Flow<List<CustomerEntity>> {
    val _sql: String = "SELECT * FROM customers WHERE syncStatus = 0"
    return createFlow(__db, false, arrayOf("customers")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWhatsApp: Int = getColumnIndexOrThrow(_stmt, "whatsApp")
        val _columnIndexOfTelegram: Int = getColumnIndexOrThrow(_stmt, "telegram")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFolderId: String
          _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpWhatsApp: String
          _tmpWhatsApp = _stmt.getText(_columnIndexOfWhatsApp)
          val _tmpTelegram: String
          _tmpTelegram = _stmt.getText(_columnIndexOfTelegram)
          val _tmpRating: Int
          _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
          val _tmpNote: String
          _tmpNote = _stmt.getText(_columnIndexOfNote)
          val _tmpTags: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __stringListConverter.fromString(_tmp)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = CustomerEntity(_tmpId,_tmpFolderId,_tmpName,_tmpWhatsApp,_tmpTelegram,_tmpRating,_tmpNote,_tmpTags,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Marks one customer deleted, resets syncStatus to 0 and stamps the given updatedAt. The row
   * stays, so it drops out of collectAll and collectByFolder but shows up in collectBySync.
   */
  public override suspend fun softDelete(id: String, updatedAt: Long): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = """
        |
        |        UPDATE customers 
        |        SET syncStatus = 0, deleted = 1, updatedAt = ? 
        |        WHERE id = ?
    """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // updatedAt takes position 1 and id position 2, matching the order of the two ? marks in the
      // SQL.
      _stmt.bindLong(_argIndex, updatedAt)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * The SQL is built before performSuspending because the number of placeholders depends on
   * ids.size.
   */
  public override suspend fun softDelete(ids: List<String>, updatedAt: Long) {
    val _stringBuilder: StringBuilder = StringBuilder("""
        |
        |        UPDATE customers 
        |        SET syncStatus = 0, deleted = 1, updatedAt = ? 
        |        WHERE id IN (
    """.trimMargin())
    val _inputSize: Int = ids.size
    // Example: ids = ["a", "b"] appends "?,?", giving WHERE id IN (?,?); updatedAt binds at 1, "a"
    // at 2 and "b" at 3. An empty list gives IN (), which SQLite treats as matching no row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, updatedAt)
        // Ids start at position 2 because position 1 already holds updatedAt.
        _argIndex = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * One-shot read of the rows that collectByFolder emits, run read-only without a transaction and
   * returned once.
   */
  public override suspend fun getByFolder(folderId: String): List<CustomerEntity> = performSuspending(__db,
      true, false) { _connection ->
    val _sql: String = "SELECT * FROM customers WHERE folderId = ? AND deleted = 0"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, folderId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfWhatsApp: Int = getColumnIndexOrThrow(_stmt, "whatsApp")
      val _columnIndexOfTelegram: Int = getColumnIndexOrThrow(_stmt, "telegram")
      val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
      val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: MutableList<CustomerEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: CustomerEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpFolderId: String
        _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpWhatsApp: String
        _tmpWhatsApp = _stmt.getText(_columnIndexOfWhatsApp)
        val _tmpTelegram: String
        _tmpTelegram = _stmt.getText(_columnIndexOfTelegram)
        val _tmpRating: Int
        _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
        val _tmpNote: String
        _tmpNote = _stmt.getText(_columnIndexOfNote)
        val _tmpTags: List<String>
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfTags)
        _tmpTags = __stringListConverter.fromString(_tmp)
        val _tmpSyncStatus: Int
        _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
        val _tmpDeleted: Int
        _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
        _item = CustomerEntity(_tmpId,_tmpFolderId,_tmpName,_tmpWhatsApp,_tmpTelegram,_tmpRating,_tmpNote,_tmpTags,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Returns the non-deleted customers among the given ids. Ids with no row or a deleted row are
   * dropped, and duplicate ids do not duplicate rows. Result order comes from the database, not
   * from the order of ids.
   */
  public override suspend fun getCustomersByIds(ids: List<String>): List<CustomerEntity> {
    val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM customers WHERE deleted = 0 AND id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Each id is bound in list order from position 1, one per placeholder appended above.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWhatsApp: Int = getColumnIndexOrThrow(_stmt, "whatsApp")
        val _columnIndexOfTelegram: Int = getColumnIndexOrThrow(_stmt, "telegram")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CustomerEntity> = ArrayList<CustomerEntity>()
        while (_stmt.step()) {
          val _item_1: CustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFolderId: String
          _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpWhatsApp: String
          _tmpWhatsApp = _stmt.getText(_columnIndexOfWhatsApp)
          val _tmpTelegram: String
          _tmpTelegram = _stmt.getText(_columnIndexOfTelegram)
          val _tmpRating: Int
          _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
          val _tmpNote: String
          _tmpNote = _stmt.getText(_columnIndexOfNote)
          val _tmpTags: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __stringListConverter.fromString(_tmp)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item_1 = CustomerEntity(_tmpId,_tmpFolderId,_tmpName,_tmpWhatsApp,_tmpTelegram,_tmpRating,_tmpNote,_tmpTags,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item_1)
        }
        _result
      }
    }
  }

  /**
   * Looks up one customer by primary key with no deleted filter, so a soft-deleted customer is
   * still returned; null only when no row has that id.
   */
  public override suspend fun getById(id: String): CustomerEntity? = performSuspending(__db, true, false)
      { _connection ->
    val _sql: String = "SELECT * FROM customers WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfWhatsApp: Int = getColumnIndexOrThrow(_stmt, "whatsApp")
      val _columnIndexOfTelegram: Int = getColumnIndexOrThrow(_stmt, "telegram")
      val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
      val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      // At most one row can match the primary key, so a single step() decides between a built
      // entity and null.
      val _result: CustomerEntity?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpFolderId: String
        _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpWhatsApp: String
        _tmpWhatsApp = _stmt.getText(_columnIndexOfWhatsApp)
        val _tmpTelegram: String
        _tmpTelegram = _stmt.getText(_columnIndexOfTelegram)
        val _tmpRating: Int
        _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
        val _tmpNote: String
        _tmpNote = _stmt.getText(_columnIndexOfNote)
        val _tmpTags: List<String>
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfTags)
        _tmpTags = __stringListConverter.fromString(_tmp)
        val _tmpSyncStatus: Int
        _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
        val _tmpDeleted: Int
        _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
        _result = CustomerEntity(_tmpId,_tmpFolderId,_tmpName,_tmpWhatsApp,_tmpTelegram,_tmpRating,_tmpNote,_tmpTags,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Loads one customer with every sale whose customerId matches, each paired with its product. It
   * runs read-only in a transaction so the three queries see one state. Neither customers nor
   * sales are filtered on deleted.
   */
  public override suspend fun getCustomerWithSales(customerId: String): CustomerWithDetailsEntity =
      performSuspending(__db, true, true) { _connection ->
    val _sql: String = """
        |
        |        SELECT * FROM customers 
        |        WHERE id = ?
        |    
    """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, customerId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfWhatsApp: Int = getColumnIndexOrThrow(_stmt, "whatsApp")
      val _columnIndexOfTelegram: Int = getColumnIndexOrThrow(_stmt, "telegram")
      val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
      val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      // Maps each customer id to the list its sales will be appended to; fetchSaleRelations fills
      // these lists in place.
      val _collectionSales: ArrayMap<String, MutableList<SaleWithProductEntity>> = ArrayMap()
      // This first pass only gathers keys; with a primary-key match it sees at most one row.
      while (_stmt.step()) {
        val _tmpKey: String
        // The customer id is the key that sales rows are matched against through their customerId
        // column.
        _tmpKey = _stmt.getText(_columnIndexOfId)
        // The containsKey check keeps one list per id, so a repeated key would not replace a list
        // already filled.
        if (!_collectionSales.containsKey(_tmpKey)) {
          _collectionSales.put(_tmpKey, ArrayList<SaleWithProductEntity>())
        }
      }
      // reset rewinds the statement so the second step() below reads the customer row again after
      // its key was collected.
      _stmt.reset()
      // The sales lists are filled before the customer object is built, so the list attached below
      // already holds every sale.
      fetchSaleRelations(_connection, _collectionSales)
      val _result: CustomerWithDetailsEntity
      if (_stmt.step()) {
        val _tmpCustomer: CustomerEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpFolderId: String
        _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpWhatsApp: String
        _tmpWhatsApp = _stmt.getText(_columnIndexOfWhatsApp)
        val _tmpTelegram: String
        _tmpTelegram = _stmt.getText(_columnIndexOfTelegram)
        val _tmpRating: Int
        _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
        val _tmpNote: String
        _tmpNote = _stmt.getText(_columnIndexOfNote)
        val _tmpTags: List<String>
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfTags)
        _tmpTags = __stringListConverter.fromString(_tmp)
        val _tmpSyncStatus: Int
        _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
        val _tmpDeleted: Int
        _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
        _tmpCustomer = CustomerEntity(_tmpId,_tmpFolderId,_tmpName,_tmpWhatsApp,_tmpTelegram,_tmpRating,_tmpNote,_tmpTags,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
        val _tmpSalesCollection: MutableList<SaleWithProductEntity>
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfId)
        // getValue cannot miss because the first pass added a list for this same id; the list is
        // empty when the customer has no sales.
        _tmpSalesCollection = _collectionSales.getValue(_tmpKey_1)
        _result = CustomerWithDetailsEntity(_tmpCustomer,_tmpSalesCollection)
      } else {
        // error throws IllegalStateException when no customer has this id, so callers must ensure
        // it exists; getById is the nullable lookup.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.welrotro.streamhub.core.local.entities.CustomerWithDetailsEntity>.")
      }
      _result
    }
  }

  /**
   * Looks for another customer with the same name, ignoring case through SQLite's lower().
   * Example: with a row (id "7", name "ANA"), name "ana" returns true for excludeId "3" and false
   * for excludeId "7". Soft-deleted rows also count.
   */
  public override suspend fun existsByName(name: String, excludeId: String): Boolean =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM customers WHERE lower(name) = lower(?) AND id != ?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, name)
      _argIndex = 2
      _stmt.bindText(_argIndex, excludeId)
      val _result: Boolean
      // SELECT EXISTS yields one row whose column 0 holds 0 or 1; any nonzero value maps to true.
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    }
  }

  /**
   * Detaches every customer from a folder by overwriting folderId with an empty literal and
   * resetting syncStatus to 0. The customers remain, deleted ones included, and no longer match
   * the old folder id.
   */
  public override suspend fun clearFolder(folderId: String, updatedAt: Long): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE customers SET syncStatus = 0, folderId = '', updatedAt = ? WHERE folderId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // updatedAt is bound first and folderId second, matching the SQL.
      _stmt.bindLong(_argIndex, updatedAt)
      _argIndex = 2
      _stmt.bindText(_argIndex, folderId)
      _stmt.step()
    }
  }

  /**
   * Soft-deletes every customer in the folder. Rows already marked deleted match too and receive
   * the new updatedAt and syncStatus 0 again.
   */
  public override suspend fun softDeleteByFolder(folderId: String, updatedAt: Long): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE customers SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE folderId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, updatedAt)
      _argIndex = 2
      _stmt.bindText(_argIndex, folderId)
      _stmt.step()
    }
  }

  /**
   * Physically removes every customer row with this folder id, deleted or not; sales rows are not
   * touched by this statement.
   */
  public override suspend fun hardDeleteByFolder(folderId: String): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM customers WHERE folderId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, folderId)
      _stmt.step()
    }
  }

  /**
   * Runs the same UPDATE as softDeleteByFolder, so both calls have identical effects on the table.
   */
  public override suspend fun deleteByFolder(folderId: String, updatedAt: Long): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE customers SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE folderId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, updatedAt)
      _argIndex = 2
      _stmt.bindText(_argIndex, folderId)
      _stmt.step()
    }
  }

  /**
   * Sets syncStatus to 1 for the listed ids and leaves updatedAt and deleted unchanged; ids not in
   * the table are ignored, and an empty list produces IN () and updates nothing.
   */
  public override suspend fun updateAllAsSynchronized(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder("UPDATE customers SET syncStatus = 1 WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Fills the value for each key in _map with the product whose id equals that key; keys with no
   * product row keep their null value. It runs on the connection passed in, so it takes part in
   * whatever transaction the caller opened.
   */
  private fun fetchProductRelations(_connection: SQLiteConnection, _map: ArrayMap<String, ProductEntity?>) {
    val _mapIndex: Set<String> = _map.keys
    // With no keys there is nothing to look up, so no statement is prepared.
    if (_mapIndex.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // When more than 999 keys are present, the keys are split into smaller maps and this method
      // is called once for each.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchProductRelations(_connection, _tmpMap)
      }
      return
    }
    // The columns are named explicitly, so the fixed indices 0 to 20 below follow this order;
    // adding or moving a column here means renumbering them.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`name`,`image`,`folderId`,`supplierId`,`email`,`password`,`salePrice`,`purchasePrice`,`accounts`,`stock`,`note`,`type`,`expirationDate`,`childProductIds`,`childProductProfileSelections`,`tags`,`syncStatus`,`deleted`,`createdAt`,`updatedAt` FROM `products` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's iteration order; the IN match itself does not depend on that
    // order.
    for (_item: String in _mapIndex) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    _stmt.use { _stmt ->
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      // getColumnIndex returns -1 when the column is absent; the method then returns with every
      // value in _map still null.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions taken from the explicit SELECT list above rather than looked up by name.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfImage: Int = 2
      val _columnIndexOfFolderId: Int = 3
      val _columnIndexOfSupplierId: Int = 4
      val _columnIndexOfEmail: Int = 5
      val _columnIndexOfPassword: Int = 6
      val _columnIndexOfSalePrice: Int = 7
      val _columnIndexOfPurchasePrice: Int = 8
      val _columnIndexOfAccounts: Int = 9
      val _columnIndexOfStock: Int = 10
      val _columnIndexOfNote: Int = 11
      val _columnIndexOfType: Int = 12
      val _columnIndexOfExpirationDate: Int = 13
      val _columnIndexOfChildProductIds: Int = 14
      val _columnIndexOfChildProductProfileSelections: Int = 15
      val _columnIndexOfTags: Int = 16
      val _columnIndexOfSyncStatus: Int = 17
      val _columnIndexOfDeleted: Int = 18
      val _columnIndexOfCreatedAt: Int = 19
      val _columnIndexOfUpdatedAt: Int = 20
      // Each returned product is stored under its own id, so a product needed by several sales is
      // read and built once.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Only rows whose id is a requested key are kept; each one overwrites that key's null
        // placeholder.
        if (_tmpKey in _map) {
          val _item_1: ProductEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpFolderId: String
          _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
          val _tmpSupplierId: String
          _tmpSupplierId = _stmt.getText(_columnIndexOfSupplierId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPassword: String
          _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          val _tmpSalePrice: Double
          _tmpSalePrice = _stmt.getDouble(_columnIndexOfSalePrice)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpAccounts: List<CredentialEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAccounts)
          // The accounts text column is parsed into credential entities by ProductConverter.
          _tmpAccounts = __productConverter.fromJson(_tmp)
          val _tmpStock: Int
          _tmpStock = _stmt.getLong(_columnIndexOfStock).toInt()
          val _tmpNote: String
          _tmpNote = _stmt.getText(_columnIndexOfNote)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpExpirationDate: Long
          _tmpExpirationDate = _stmt.getLong(_columnIndexOfExpirationDate)
          val _tmpChildProductIds: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfChildProductIds)
          // Child product ids and tags share StringListConverter with customer tags; the profile
          // selections go through MapConverter instead.
          _tmpChildProductIds = __stringListConverter.fromString(_tmp_1)
          val _tmpChildProductProfileSelections: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfChildProductProfileSelections)
          _tmpChildProductProfileSelections = __mapConverter.fromString(_tmp_2)
          val _tmpTags: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __stringListConverter.fromString(_tmp_3)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item_1 = ProductEntity(_tmpId,_tmpName,_tmpImage,_tmpFolderId,_tmpSupplierId,_tmpEmail,_tmpPassword,_tmpSalePrice,_tmpPurchasePrice,_tmpAccounts,_tmpStock,_tmpNote,_tmpType,_tmpExpirationDate,_tmpChildProductIds,_tmpChildProductProfileSelections,_tmpTags,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          _map.put(_tmpKey, _item_1)
        }
      }
    }
  }

  /**
   * For each customer id key in _map, appends one SaleWithProductEntity per sales row with that
   * customerId. Keys without sales keep their empty list. The lists are changed in place, and
   * nothing is returned.
   */
  private fun fetchSaleRelations(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<SaleWithProductEntity>>) {
    val _mapIndex: Set<String> = _map.keys
    if (_mapIndex.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // Same splitting as in fetchProductRelations, applied to the customer id keys.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchSaleRelations(_connection, _tmpMap)
      }
      return
    }
    // Selects sales by customerId with a fixed column order; the hard-coded indices below,
    // including getText(1) for productId, depend on it. There is no deleted filter, so
    // soft-deleted sales are attached too.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`productId`,`supplierId`,`customerId`,`pin`,`profile`,`status`,`paymentStatus`,`salePrice`,`startAt`,`endAt`,`count`,`notifyStatus`,`syncStatus`,`deleted`,`createdAt`,`updatedAt` FROM `sales` WHERE `customerId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapIndex) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    _stmt.use { _stmt ->
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "customerId")
      // Without a customerId column no sale could be matched to a customer, so every list stays
      // empty.
      if (_itemKeyIndex == -1) {
        return
      }
      // Collects the product ids of all returned sales; fetchProductRelations then replaces each
      // null with its product in one batched query.
      val _relationMap: ArrayMap<String, ProductEntity?> = ArrayMap()
      // This first pass reads only column 1, productId; putting an existing key again keeps one
      // entry per product.
      while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(1)
          _relationMap.put(_tmpKey, null)
      }
      // reset rewinds the sales statement so the second loop reads the same rows again after the
      // product query has run on this connection.
      _stmt.reset()
      fetchProductRelations(_connection, _relationMap)
      val _columnIndexOfId_1: Int = 0
      val _columnIndexOfProductId: Int = 1
      val _columnIndexOfSupplierId_1: Int = 2
      val _columnIndexOfCustomerId: Int = 3
      val _columnIndexOfPin: Int = 4
      val _columnIndexOfProfile: Int = 5
      val _columnIndexOfStatus: Int = 6
      val _columnIndexOfPaymentStatus: Int = 7
      val _columnIndexOfSalePrice_1: Int = 8
      val _columnIndexOfStartAt: Int = 9
      val _columnIndexOfEndAt: Int = 10
      val _columnIndexOfCount: Int = 11
      val _columnIndexOfNotifyStatus: Int = 12
      val _columnIndexOfSyncStatus_1: Int = 13
      val _columnIndexOfDeleted_1: Int = 14
      val _columnIndexOfCreatedAt_1: Int = 15
      val _columnIndexOfUpdatedAt_1: Int = 16
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        // A sale whose customerId is not a requested key is skipped; otherwise it is appended to
        // that customer's list in the order rows come back.
        val _tmpRelation: MutableList<SaleWithProductEntity>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _item_1: SaleWithProductEntity
          val _tmpSale: SaleEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId_1)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpSupplierId: String
          _tmpSupplierId = _stmt.getText(_columnIndexOfSupplierId_1)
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
          _tmpSalePrice = _stmt.getDouble(_columnIndexOfSalePrice_1)
          val _tmpStartAt: Long
          _tmpStartAt = _stmt.getLong(_columnIndexOfStartAt)
          val _tmpEndAt: Long
          _tmpEndAt = _stmt.getLong(_columnIndexOfEndAt)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpNotifyStatus: String
          _tmpNotifyStatus = _stmt.getText(_columnIndexOfNotifyStatus)
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus_1).toInt()
          val _tmpDeleted: Int
          _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted_1).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt_1)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt_1)
          _tmpSale = SaleEntity(_tmpId,_tmpProductId,_tmpSupplierId,_tmpCustomerId,_tmpPin,_tmpProfile,_tmpStatus,_tmpPaymentStatus,_tmpSalePrice,_tmpStartAt,_tmpEndAt,_tmpCount,_tmpNotifyStatus,_tmpSyncStatus,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt)
          val _tmpProduct: ProductEntity?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfProductId)
          // If a sale points at a product id with no products row, the value is still null and the
          // check throws IllegalStateException, which fails the whole getCustomerWithSales call.
          _tmpProduct = _relationMap.get(_tmpKey_2)
          if (_tmpProduct == null) {
            error("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'productId' and entityColumn named 'id'.")
          }
          // Sales that point at the same product share one ProductEntity instance taken from
          // _relationMap.
          _item_1 = SaleWithProductEntity(_tmpSale,_tmpProduct)
          _tmpRelation.add(_item_1)
        }
      }
    }
  }

  /**
   * The list is empty; the three converters this class uses are created directly as its own
   * fields.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
