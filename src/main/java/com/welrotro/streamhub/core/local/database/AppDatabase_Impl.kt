package com.welrotro.streamhub.core.local.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.welrotro.streamhub.core.local.daos.AchievementDao
import com.welrotro.streamhub.core.local.daos.AchievementDao_Impl
import com.welrotro.streamhub.core.local.daos.AssetsDao
import com.welrotro.streamhub.core.local.daos.AssetsDao_Impl
import com.welrotro.streamhub.core.local.daos.CustomersDao
import com.welrotro.streamhub.core.local.daos.CustomersDao_Impl
import com.welrotro.streamhub.core.local.daos.FoldersDao
import com.welrotro.streamhub.core.local.daos.FoldersDao_Impl
import com.welrotro.streamhub.core.local.daos.MessagesDao
import com.welrotro.streamhub.core.local.daos.MessagesDao_Impl
import com.welrotro.streamhub.core.local.daos.MovementsDao
import com.welrotro.streamhub.core.local.daos.MovementsDao_Impl
import com.welrotro.streamhub.core.local.daos.ProductsDao
import com.welrotro.streamhub.core.local.daos.ProductsDao_Impl
import com.welrotro.streamhub.core.local.daos.SalesDao
import com.welrotro.streamhub.core.local.daos.SalesDao_Impl
import com.welrotro.streamhub.core.local.daos.SuppliersDao
import com.welrotro.streamhub.core.local.daos.SuppliersDao_Impl
import com.welrotro.streamhub.core.local.daos.TagDao
import com.welrotro.streamhub.core.local.daos.TagDao_Impl
import com.welrotro.streamhub.core.local.daos.WarrantyDao
import com.welrotro.streamhub.core.local.daos.WarrantyDao_Impl
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class AppDatabase_Impl : AppDatabase() {
  private val _assetsDao: Lazy<AssetsDao> = lazy {
    AssetsDao_Impl(this)
  }

  private val _customersDao: Lazy<CustomersDao> = lazy {
    CustomersDao_Impl(this)
  }

  private val _foldersDao: Lazy<FoldersDao> = lazy {
    FoldersDao_Impl(this)
  }

  private val _messagesDao: Lazy<MessagesDao> = lazy {
    MessagesDao_Impl(this)
  }

  private val _movementsDao: Lazy<MovementsDao> = lazy {
    MovementsDao_Impl(this)
  }

  private val _productsDao: Lazy<ProductsDao> = lazy {
    ProductsDao_Impl(this)
  }

  private val _salesDao: Lazy<SalesDao> = lazy {
    SalesDao_Impl(this)
  }

  private val _suppliersDao: Lazy<SuppliersDao> = lazy {
    SuppliersDao_Impl(this)
  }

  private val _warrantyDao: Lazy<WarrantyDao> = lazy {
    WarrantyDao_Impl(this)
  }

  private val _tagDao: Lazy<TagDao> = lazy {
    TagDao_Impl(this)
  }

  private val _achievementDao: Lazy<AchievementDao> = lazy {
    AchievementDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(16, "f004223fe82de5f1f776c3b1a848b030", "82e33b500be78bbd2aa8651729ef0d57") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `assets` (`id` TEXT NOT NULL, `path` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`id` TEXT NOT NULL, `folderId` TEXT NOT NULL, `name` TEXT NOT NULL, `whatsApp` TEXT NOT NULL, `telegram` TEXT NOT NULL, `rating` INTEGER NOT NULL, `note` TEXT NOT NULL, `tags` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `folders` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `movements` (`id` TEXT NOT NULL, `productId` TEXT NOT NULL, `saleId` TEXT NOT NULL, `type` TEXT NOT NULL, `customerId` TEXT NOT NULL, `salePrice` REAL NOT NULL, `purchasePrice` REAL NOT NULL, `syncStatus` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `folderId` TEXT NOT NULL, `supplierId` TEXT NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, `salePrice` REAL NOT NULL, `purchasePrice` REAL NOT NULL, `accounts` TEXT NOT NULL, `stock` INTEGER NOT NULL, `note` TEXT NOT NULL, `type` INTEGER NOT NULL, `expirationDate` INTEGER NOT NULL, `childProductIds` TEXT NOT NULL, `childProductProfileSelections` TEXT NOT NULL, `tags` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sales` (`id` TEXT NOT NULL, `productId` TEXT NOT NULL, `supplierId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `pin` TEXT NOT NULL, `profile` TEXT NOT NULL, `status` TEXT NOT NULL, `paymentStatus` INTEGER NOT NULL, `salePrice` REAL NOT NULL, `startAt` INTEGER NOT NULL, `endAt` INTEGER NOT NULL, `count` INTEGER NOT NULL, `notifyStatus` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `suppliers` (`id` TEXT NOT NULL, `folderId` TEXT NOT NULL, `name` TEXT NOT NULL, `whatsApp` TEXT NOT NULL, `telegram` TEXT NOT NULL, `rating` INTEGER NOT NULL, `note` TEXT NOT NULL, `tags` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `warranties` (`id` TEXT NOT NULL, `saleId` TEXT NOT NULL, `originalProductId` TEXT NOT NULL, `replacementProductId` TEXT NOT NULL, `reason` TEXT NOT NULL, `notes` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `type` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `unlocked_achievements` (`id` TEXT NOT NULL, `unlockedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f004223fe82de5f1f776c3b1a848b030')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `assets`")
        connection.execSQL("DROP TABLE IF EXISTS `customers`")
        connection.execSQL("DROP TABLE IF EXISTS `folders`")
        connection.execSQL("DROP TABLE IF EXISTS `messages`")
        connection.execSQL("DROP TABLE IF EXISTS `movements`")
        connection.execSQL("DROP TABLE IF EXISTS `products`")
        connection.execSQL("DROP TABLE IF EXISTS `sales`")
        connection.execSQL("DROP TABLE IF EXISTS `suppliers`")
        connection.execSQL("DROP TABLE IF EXISTS `warranties`")
        connection.execSQL("DROP TABLE IF EXISTS `tags`")
        connection.execSQL("DROP TABLE IF EXISTS `unlocked_achievements`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsAssets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAssets["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsAssets["path"] = TableInfo.Column("path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsAssets["syncStatus"] = TableInfo.Column("syncStatus", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsAssets["deleted"] = TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsAssets["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsAssets["updatedAt"] = TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysAssets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAssets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAssets: TableInfo = TableInfo("assets", _columnsAssets, _foreignKeysAssets,
            _indicesAssets)
        val _existingAssets: TableInfo = read(connection, "assets")
        if (!_infoAssets.equals(_existingAssets)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |assets(com.welrotro.streamhub.core.local.entities.AssetEntity).
              | Expected:
              |""".trimMargin() + _infoAssets + """
              |
              | Found:
              |""".trimMargin() + _existingAssets)
        }
        val _columnsCustomers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCustomers["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCustomers["folderId"] = TableInfo.Column("folderId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCustomers["name"] = TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCustomers["whatsApp"] = TableInfo.Column("whatsApp", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCustomers["telegram"] = TableInfo.Column("telegram", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCustomers["rating"] = TableInfo.Column("rating", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCustomers["note"] = TableInfo.Column("note", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCustomers["tags"] = TableInfo.Column("tags", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCustomers["syncStatus"] = TableInfo.Column("syncStatus", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCustomers["deleted"] = TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCustomers["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCustomers["updatedAt"] = TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysCustomers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCustomers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCustomers: TableInfo = TableInfo("customers", _columnsCustomers,
            _foreignKeysCustomers, _indicesCustomers)
        val _existingCustomers: TableInfo = read(connection, "customers")
        if (!_infoCustomers.equals(_existingCustomers)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |customers(com.welrotro.streamhub.core.local.entities.CustomerEntity).
              | Expected:
              |""".trimMargin() + _infoCustomers + """
              |
              | Found:
              |""".trimMargin() + _existingCustomers)
        }
        val _columnsFolders: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFolders["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsFolders["name"] = TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsFolders["type"] = TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsFolders["syncStatus"] = TableInfo.Column("syncStatus", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsFolders["deleted"] = TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsFolders["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsFolders["updatedAt"] = TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysFolders: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFolders: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFolders: TableInfo = TableInfo("folders", _columnsFolders, _foreignKeysFolders,
            _indicesFolders)
        val _existingFolders: TableInfo = read(connection, "folders")
        if (!_infoFolders.equals(_existingFolders)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |folders(com.welrotro.streamhub.core.local.entities.FolderEntity).
              | Expected:
              |""".trimMargin() + _infoFolders + """
              |
              | Found:
              |""".trimMargin() + _existingFolders)
        }
        val _columnsMessages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMessages["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMessages["title"] = TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMessages["description"] = TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMessages["syncStatus"] = TableInfo.Column("syncStatus", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMessages["deleted"] = TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMessages["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMessages["updatedAt"] = TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMessages: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMessages: TableInfo = TableInfo("messages", _columnsMessages, _foreignKeysMessages,
            _indicesMessages)
        val _existingMessages: TableInfo = read(connection, "messages")
        if (!_infoMessages.equals(_existingMessages)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |messages(com.welrotro.streamhub.core.local.entities.MessageEntity).
              | Expected:
              |""".trimMargin() + _infoMessages + """
              |
              | Found:
              |""".trimMargin() + _existingMessages)
        }
        val _columnsMovements: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMovements["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMovements["productId"] = TableInfo.Column("productId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMovements["saleId"] = TableInfo.Column("saleId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMovements["type"] = TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMovements["customerId"] = TableInfo.Column("customerId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMovements["salePrice"] = TableInfo.Column("salePrice", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMovements["purchasePrice"] = TableInfo.Column("purchasePrice", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY)
        _columnsMovements["syncStatus"] = TableInfo.Column("syncStatus", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMovements["deleted"] = TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMovements["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMovements["updatedAt"] = TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysMovements: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMovements: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMovements: TableInfo = TableInfo("movements", _columnsMovements,
            _foreignKeysMovements, _indicesMovements)
        val _existingMovements: TableInfo = read(connection, "movements")
        if (!_infoMovements.equals(_existingMovements)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |movements(com.welrotro.streamhub.core.local.entities.MovementEntity).
              | Expected:
              |""".trimMargin() + _infoMovements + """
              |
              | Found:
              |""".trimMargin() + _existingMovements)
        }
        val _columnsProducts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProducts["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["name"] = TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["image"] = TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["folderId"] = TableInfo.Column("folderId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["supplierId"] = TableInfo.Column("supplierId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["email"] = TableInfo.Column("email", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["password"] = TableInfo.Column("password", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["salePrice"] = TableInfo.Column("salePrice", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["purchasePrice"] = TableInfo.Column("purchasePrice", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["accounts"] = TableInfo.Column("accounts", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["stock"] = TableInfo.Column("stock", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["note"] = TableInfo.Column("note", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["type"] = TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["expirationDate"] = TableInfo.Column("expirationDate", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["childProductIds"] = TableInfo.Column("childProductIds", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["childProductProfileSelections"] =
            TableInfo.Column("childProductProfileSelections", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["tags"] = TableInfo.Column("tags", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["syncStatus"] = TableInfo.Column("syncStatus", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["deleted"] = TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsProducts["updatedAt"] = TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysProducts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProducts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProducts: TableInfo = TableInfo("products", _columnsProducts, _foreignKeysProducts,
            _indicesProducts)
        val _existingProducts: TableInfo = read(connection, "products")
        if (!_infoProducts.equals(_existingProducts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |products(com.welrotro.streamhub.core.local.entities.ProductEntity).
              | Expected:
              |""".trimMargin() + _infoProducts + """
              |
              | Found:
              |""".trimMargin() + _existingProducts)
        }
        val _columnsSales: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSales["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["productId"] = TableInfo.Column("productId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["supplierId"] = TableInfo.Column("supplierId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["customerId"] = TableInfo.Column("customerId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["pin"] = TableInfo.Column("pin", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["profile"] = TableInfo.Column("profile", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["status"] = TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["paymentStatus"] = TableInfo.Column("paymentStatus", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["salePrice"] = TableInfo.Column("salePrice", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["startAt"] = TableInfo.Column("startAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["endAt"] = TableInfo.Column("endAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["count"] = TableInfo.Column("count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["notifyStatus"] = TableInfo.Column("notifyStatus", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["syncStatus"] = TableInfo.Column("syncStatus", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["deleted"] = TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSales["updatedAt"] = TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysSales: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSales: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSales: TableInfo = TableInfo("sales", _columnsSales, _foreignKeysSales,
            _indicesSales)
        val _existingSales: TableInfo = read(connection, "sales")
        if (!_infoSales.equals(_existingSales)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |sales(com.welrotro.streamhub.core.local.entities.SaleEntity).
              | Expected:
              |""".trimMargin() + _infoSales + """
              |
              | Found:
              |""".trimMargin() + _existingSales)
        }
        val _columnsSuppliers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSuppliers["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSuppliers["folderId"] = TableInfo.Column("folderId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSuppliers["name"] = TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSuppliers["whatsApp"] = TableInfo.Column("whatsApp", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSuppliers["telegram"] = TableInfo.Column("telegram", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSuppliers["rating"] = TableInfo.Column("rating", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSuppliers["note"] = TableInfo.Column("note", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSuppliers["tags"] = TableInfo.Column("tags", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSuppliers["syncStatus"] = TableInfo.Column("syncStatus", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSuppliers["deleted"] = TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSuppliers["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsSuppliers["updatedAt"] = TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysSuppliers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSuppliers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSuppliers: TableInfo = TableInfo("suppliers", _columnsSuppliers,
            _foreignKeysSuppliers, _indicesSuppliers)
        val _existingSuppliers: TableInfo = read(connection, "suppliers")
        if (!_infoSuppliers.equals(_existingSuppliers)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |suppliers(com.welrotro.streamhub.core.local.entities.SupplierEntity).
              | Expected:
              |""".trimMargin() + _infoSuppliers + """
              |
              | Found:
              |""".trimMargin() + _existingSuppliers)
        }
        val _columnsWarranties: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWarranties["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsWarranties["saleId"] = TableInfo.Column("saleId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsWarranties["originalProductId"] = TableInfo.Column("originalProductId", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsWarranties["replacementProductId"] = TableInfo.Column("replacementProductId",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsWarranties["reason"] = TableInfo.Column("reason", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsWarranties["notes"] = TableInfo.Column("notes", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsWarranties["syncStatus"] = TableInfo.Column("syncStatus", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsWarranties["deleted"] = TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsWarranties["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsWarranties["updatedAt"] = TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysWarranties: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWarranties: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWarranties: TableInfo = TableInfo("warranties", _columnsWarranties,
            _foreignKeysWarranties, _indicesWarranties)
        val _existingWarranties: TableInfo = read(connection, "warranties")
        if (!_infoWarranties.equals(_existingWarranties)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |warranties(com.welrotro.streamhub.core.local.entities.WarrantyEntity).
              | Expected:
              |""".trimMargin() + _infoWarranties + """
              |
              | Found:
              |""".trimMargin() + _existingWarranties)
        }
        val _columnsTags: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTags["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsTags["name"] = TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsTags["color"] = TableInfo.Column("color", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsTags["type"] = TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsTags["syncStatus"] = TableInfo.Column("syncStatus", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsTags["deleted"] = TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsTags["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsTags["updatedAt"] = TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysTags: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTags: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTags: TableInfo = TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags)
        val _existingTags: TableInfo = read(connection, "tags")
        if (!_infoTags.equals(_existingTags)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tags(com.welrotro.streamhub.core.local.entities.TagEntity).
              | Expected:
              |""".trimMargin() + _infoTags + """
              |
              | Found:
              |""".trimMargin() + _existingTags)
        }
        val _columnsUnlockedAchievements: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUnlockedAchievements["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUnlockedAchievements["unlockedAt"] = TableInfo.Column("unlockedAt", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysUnlockedAchievements: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUnlockedAchievements: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUnlockedAchievements: TableInfo = TableInfo("unlocked_achievements",
            _columnsUnlockedAchievements, _foreignKeysUnlockedAchievements,
            _indicesUnlockedAchievements)
        val _existingUnlockedAchievements: TableInfo = read(connection, "unlocked_achievements")
        if (!_infoUnlockedAchievements.equals(_existingUnlockedAchievements)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |unlocked_achievements(com.welrotro.streamhub.core.local.entities.UnlockedAchievementEntity).
              | Expected:
              |""".trimMargin() + _infoUnlockedAchievements + """
              |
              | Found:
              |""".trimMargin() + _existingUnlockedAchievements)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "assets", "customers",
        "folders", "messages", "movements", "products", "sales", "suppliers", "warranties", "tags",
        "unlocked_achievements")
  }

  public override fun clearAllTables() {
    super.performClear(false, "assets", "customers", "folders", "messages", "movements", "products",
        "sales", "suppliers", "warranties", "tags", "unlocked_achievements")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap[AssetsDao::class] = AssetsDao_Impl.requiredConverters
    _typeConvertersMap[CustomersDao::class] = CustomersDao_Impl.requiredConverters
    _typeConvertersMap[FoldersDao::class] = FoldersDao_Impl.requiredConverters
    _typeConvertersMap[MessagesDao::class] = MessagesDao_Impl.requiredConverters
    _typeConvertersMap[MovementsDao::class] = MovementsDao_Impl.requiredConverters
    _typeConvertersMap[ProductsDao::class] = ProductsDao_Impl.requiredConverters
    _typeConvertersMap[SalesDao::class] = SalesDao_Impl.requiredConverters
    _typeConvertersMap[SuppliersDao::class] = SuppliersDao_Impl.requiredConverters
    _typeConvertersMap[WarrantyDao::class] = WarrantyDao_Impl.requiredConverters
    _typeConvertersMap[TagDao::class] = TagDao_Impl.requiredConverters
    _typeConvertersMap[AchievementDao::class] = AchievementDao_Impl.requiredConverters
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun assetDao(): AssetsDao = _assetsDao.value

  public override fun customerDao(): CustomersDao = _customersDao.value

  public override fun folderDao(): FoldersDao = _foldersDao.value

  public override fun messageDao(): MessagesDao = _messagesDao.value

  public override fun movementDao(): MovementsDao = _movementsDao.value

  public override fun productDao(): ProductsDao = _productsDao.value

  public override fun saleDao(): SalesDao = _salesDao.value

  public override fun supplierDao(): SuppliersDao = _suppliersDao.value

  public override fun warrantyDao(): WarrantyDao = _warrantyDao.value

  public override fun tagDao(): TagDao = _tagDao.value

  public override fun achievementDao(): AchievementDao = _achievementDao.value
}
