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
import com.welrotro.streamhub.core.local.converters.MapConverter
import com.welrotro.streamhub.core.local.converters.ProductConverter
import com.welrotro.streamhub.core.local.converters.StringListConverter
import com.welrotro.streamhub.core.local.entities.ProductEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements ProductsDao on the products table, using Room adapters for whole-entity writes and
 * prepared statements for everything else. Three converter instances turn the list, map and
 * account fields into TEXT on the way in and back on the way out. The static helpers bindProduct
 * and queryProducts take this DAO as a parameter so they can reach those converters. Writes run
 * inside a transaction, and single lookups run read-only. Observers receive Flows that re-query on
 * any change to products. Soft deletes set deleted = 1 and syncStatus = 0, and the folder-wide
 * variants also blank folderId.
 */
public class ProductsDao_Impl(
  __db: RoomDatabase,
) : ProductsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfProductEntity: EntityInsertAdapter<ProductEntity>

  private val __deleteAdapterOfProductEntity: EntityDeleteOrUpdateAdapter<ProductEntity>

  private val __updateAdapterOfProductEntity: EntityDeleteOrUpdateAdapter<ProductEntity>

  /**
   * These converters are instance fields, which is why the companion helpers receive _this; every
   * write and every read of accounts, childProductIds, childProductProfileSelections and tags goes
   * through them.
   */
  private val __productConverter: ProductConverter = ProductConverter()

  private val __stringListConverter: StringListConverter = StringListConverter()

  private val __mapConverter: MapConverter = MapConverter()
  init {
    this.__db = __db
    // Twenty-one columns are listed, and INSERT OR REPLACE overwrites a product whose id already
    // exists.
    this.__insertAdapterOfProductEntity = object : EntityInsertAdapter<ProductEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `products` (`id`,`name`,`image`,`folderId`,`supplierId`,`email`,`password`,`salePrice`,`purchasePrice`,`accounts`,`stock`,`note`,`type`,`expirationDate`,`childProductIds`,`childProductProfileSelections`,`tags`,`syncStatus`,`deleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductEntity) {
        bindProduct(this@ProductsDao_Impl, statement, entity)
      }
    }
    this.__deleteAdapterOfProductEntity = object : EntityDeleteOrUpdateAdapter<ProductEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `products` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfProductEntity = object : EntityDeleteOrUpdateAdapter<ProductEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `products` SET `id` = ?,`name` = ?,`image` = ?,`folderId` = ?,`supplierId` = ?,`email` = ?,`password` = ?,`salePrice` = ?,`purchasePrice` = ?,`accounts` = ?,`stock` = ?,`note` = ?,`type` = ?,`expirationDate` = ?,`childProductIds` = ?,`childProductProfileSelections` = ?,`tags` = ?,`syncStatus` = ?,`deleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductEntity) {
        bindProduct(this@ProductsDao_Impl, statement, entity)
        // Parameters 1 to 21 are filled by bindProduct, and parameter 22 repeats the id for the
        // WHERE clause; OR ABORT stops the statement on a constraint violation.
        statement.bindText(22, entity.id)
      }
    }
  }

  public override suspend fun add(product: ProductEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductEntity.insert(_connection, product)
  }

  /**
   * The whole list is inserted inside one transaction, so an exception on any product rolls back
   * the others.
   */
  public override suspend fun add(products: List<ProductEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductEntity.insert(_connection, products)
  }

  public override suspend fun update(product: ProductEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProductEntity.handle(_connection, product)
  }

  /**
   * Each product is updated by its id, and ids that are not stored are skipped without error.
   */
  public override suspend fun update(products: List<ProductEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProductEntity.handleMultiple(_connection, products)
  }

  public override suspend fun hardDelete(product: ProductEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfProductEntity.handle(_connection, product)
  }

  public override suspend fun hardDelete(products: List<ProductEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfProductEntity.handleMultiple(_connection, products)
  }

  /**
   * For ids ["p1","p2"] the SQL ends "IN (?,?)", with the ids bound to parameters 1 and 2.
   */
  public override suspend fun updateAllAsSynchronized(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder("UPDATE products SET syncStatus = 1 WHERE id IN (")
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
   * No filter is applied, so soft-deleted products and products with an empty folderId are
   * included; the list is re-emitted on every change to products.
   */
  public override fun collectAll(): Flow<List<ProductEntity>> = createFlow(__db, false, arrayOf("products")) { _connection ->
    queryProducts(this@ProductsDao_Impl, _connection, "SELECT * FROM products")
  }

  public override fun collectBySync(): Flow<List<ProductEntity>> = createFlow(__db, false, arrayOf("products")) { _connection ->
    queryProducts(this@ProductsDao_Impl, _connection, "SELECT * FROM products WHERE syncStatus = 0")
  }

  /**
   * The folder id binds to parameter 1 through queryProducts, and only rows with deleted = 0 are
   * returned. The Flow re-queries on any products change, not only on changes in this folder.
   */
  public override fun collectByFolder(folder: String): Flow<List<ProductEntity>> = createFlow(__db, false, arrayOf("products")) { _connection ->
    queryProducts(this@ProductsDao_Impl, _connection, "SELECT * FROM products WHERE folderId = ? AND deleted = 0", folder)
  }

  /**
   * Returns null when no row has the id; soft-deleted rows are still returned.
   */
  public override suspend fun getById(id: String): ProductEntity? = performSuspending(__db, true, false) { _connection ->
    queryProducts(this@ProductsDao_Impl, _connection, "SELECT * FROM products WHERE id = ?", id).firstOrNull()
  }

  /**
   * Oldest first by createdAt, with no deleted filter. Products soft-deleted by id keep their
   * folderId and still appear here, while the folder-wide deletes blank folderId and remove them
   * from this result.
   */
  public override suspend fun getByFolder(folder: String): List<ProductEntity> = performSuspending(__db, true, false) { _connection ->
    queryProducts(this@ProductsDao_Impl, _connection, "SELECT * FROM products WHERE folderId = ? ORDER BY createdAt ASC", folder)
  }

  /**
   * Exact match on email across all folders, including soft-deleted rows.
   */
  public override suspend fun getProductsByEmail(email: String): List<ProductEntity> = performSuspending(__db, true, false) { _connection ->
    queryProducts(this@ProductsDao_Impl, _connection, "SELECT * FROM products WHERE email = ?", email)
  }

  /**
   * Only live rows with exactly this name count. ignoreId binds to both parameters 2 and 3, and
   * because a string is bound, "? IS NULL" is false, so the row's id must differ from ignoreId.
   * Example: if only p1 is named "X", then ("X","p1") gives false and ("X","p2") gives true.
   */
  public override suspend fun existProduct(name: String, ignoreId: String): Boolean = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT EXISTS(SELECT 1 FROM products WHERE name = ? AND deleted = 0 AND (? IS NULL OR id != ?))").use { _stmt ->
      _stmt.bindText(1, name)
      _stmt.bindText(2, ignoreId)
      _stmt.bindText(3, ignoreId)
      _stmt.step() && _stmt.getLong(0).toInt() != 0
    }
  }

  /**
   * Soft-deletes every product in the folder and blanks its folderId, so getByFolder and
   * collectByFolder stop returning it, while syncStatus 0 puts it into collectBySync.
   */
  public override suspend fun deleteByFolder(folder: String, timestamp: Long): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE products SET syncStatus = 0, deleted = 1, folderId = '', updatedAt = ? WHERE folderId = ?").use { _stmt ->
      _stmt.bindLong(1, timestamp)
      _stmt.bindText(2, folder)
      _stmt.step()
    }
  }

  /**
   * Removes the rows physically with no sync marker, so collectBySync never returns them.
   */
  public override suspend fun hardDeleteByFolder(folder: String): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM products WHERE folderId = ?").use { _stmt ->
      _stmt.bindText(1, folder)
      _stmt.step()
    }
  }

  /**
   * Makes the same row changes as deleteByFolder, listing the SET columns in a different order.
   */
  public override suspend fun clearFolder(folder: String, timestamp: Long): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE products SET folderId = '', syncStatus = 0, deleted = 1, updatedAt = ? WHERE folderId = ?").use { _stmt ->
      _stmt.bindLong(1, timestamp)
      _stmt.bindText(2, folder)
      _stmt.step()
    }
  }

  /**
   * Its SQL is identical to deleteByFolder's, so the effect on the rows is the same.
   */
  public override suspend fun softDeleteByFolder(folder: String, timestamp: Long): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE products SET syncStatus = 0, deleted = 1, folderId = '', updatedAt = ? WHERE folderId = ?").use { _stmt ->
      _stmt.bindLong(1, timestamp)
      _stmt.bindText(2, folder)
      _stmt.step()
    }
  }

  /**
   * Only the named product is marked, and its folderId is kept.
   */
  public override suspend fun softDelete(id: String, updatedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE products SET syncStatus = 0 , deleted = 1 , updatedAt = ? WHERE id = ?").use { _stmt ->
      _stmt.bindLong(1, updatedAt)
      _stmt.bindText(2, id)
      _stmt.step()
    }
  }

  /**
   * updatedAt takes parameter 1, so with three ids they bind to parameters 2, 3 and 4.
   */
  public override suspend fun softDelete(ids: List<String>, updatedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder("UPDATE products SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id IN (")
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
   * Empties products completely, leaving no soft-delete markers behind.
   */
  public override suspend fun clearTable(): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM products").use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()

    /**
     * The binding order must match the column lists of both the INSERT and the UPDATE, because the
     * update adapter appends the id as parameter 22.
     */
    private fun bindProduct(_this: ProductsDao_Impl, statement: SQLiteStatement, entity: ProductEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.image)
      statement.bindText(4, entity.folderId)
      statement.bindText(5, entity.supplierId)
      statement.bindText(6, entity.email)
      statement.bindText(7, entity.password)
      statement.bindDouble(8, entity.salePrice)
      statement.bindDouble(9, entity.purchasePrice)
      // All account credentials, profiles included, are serialized into the single accounts column
      // by ProductConverter, and queryProducts reverses this with fromJson.
      statement.bindText(10, _this.__productConverter.toJson(entity.accounts))
      statement.bindLong(11, entity.stock.toLong())
      statement.bindText(12, entity.note)
      statement.bindLong(13, entity.type.toLong())
      statement.bindLong(14, entity.expirationDate)
      // childProductIds and tags share StringListConverter, and queryProducts reads them back with
      // fromString.
      statement.bindText(15, _this.__stringListConverter.fromList(entity.childProductIds))
      statement.bindText(16, _this.__mapConverter.fromStringMap(entity.childProductProfileSelections))
      statement.bindText(17, _this.__stringListConverter.fromList(entity.tags))
      statement.bindLong(18, entity.syncStatus.toLong())
      statement.bindLong(19, entity.deleted.toLong())
      statement.bindLong(20, entity.createdAt)
      statement.bindLong(21, entity.updatedAt)
    }

    /**
     * Binds each vararg as text in order and maps every stepped row to a ProductEntity, returning
     * an empty list when no row matches.
     */
    private fun queryProducts(_this: ProductsDao_Impl, _connection: SQLiteConnection, _sql: String, vararg _args: String): List<ProductEntity> =
        _connection.prepare(_sql).use { _stmt ->
      _args.forEachIndexed { _index, _arg -> _stmt.bindText(_index + 1, _arg) }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
      val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
      val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
      val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
      val _columnIndexOfSalePrice: Int = getColumnIndexOrThrow(_stmt, "salePrice")
      val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
      val _columnIndexOfAccounts: Int = getColumnIndexOrThrow(_stmt, "accounts")
      val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
      val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfExpirationDate: Int = getColumnIndexOrThrow(_stmt, "expirationDate")
      val _columnIndexOfChildProductIds: Int = getColumnIndexOrThrow(_stmt, "childProductIds")
      val _columnIndexOfChildProductProfileSelections: Int = getColumnIndexOrThrow(_stmt, "childProductProfileSelections")
      val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: MutableList<ProductEntity> = mutableListOf()
      while (_stmt.step()) {
        // The arguments are positional, so they must follow the order of ProductEntity's
        // constructor parameters; the stored TEXT is turned back into the accounts, the lists and
        // the map.
        _result.add(ProductEntity(_stmt.getText(_columnIndexOfId),
            _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfImage),
            _stmt.getText(_columnIndexOfFolderId), _stmt.getText(_columnIndexOfSupplierId),
            _stmt.getText(_columnIndexOfEmail), _stmt.getText(_columnIndexOfPassword),
            _stmt.getDouble(_columnIndexOfSalePrice), _stmt.getDouble(_columnIndexOfPurchasePrice),
            _this.__productConverter.fromJson(_stmt.getText(_columnIndexOfAccounts)),
            _stmt.getLong(_columnIndexOfStock).toInt(), _stmt.getText(_columnIndexOfNote),
            _stmt.getLong(_columnIndexOfType).toInt(), _stmt.getLong(_columnIndexOfExpirationDate),
            _this.__stringListConverter.fromString(_stmt.getText(_columnIndexOfChildProductIds)),
            _this.__mapConverter.fromString(_stmt.getText(_columnIndexOfChildProductProfileSelections)),
            _this.__stringListConverter.fromString(_stmt.getText(_columnIndexOfTags)),
            _stmt.getLong(_columnIndexOfSyncStatus).toInt(),
            _stmt.getLong(_columnIndexOfDeleted).toInt(), _stmt.getLong(_columnIndexOfCreatedAt),
            _stmt.getLong(_columnIndexOfUpdatedAt)))
      }
      _result
    }
  }
}
