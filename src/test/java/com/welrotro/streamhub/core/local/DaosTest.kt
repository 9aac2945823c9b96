/*
 * Exercises each DAO of AppDatabase on an in-memory Room database built with the app's migrations.
 * It covers inserts, converters for lists and maps, soft deletes that hide rows from collectors
 * but keep them for sync, sync marking, and joined queries. Flow queries are read with first() or,
 * when a write must be seen, with afterChange, which waits for a list different from the first
 * one. The last test writes a version-14 file with raw SQL, opens it through both migrations with
 * Room, and then reads and writes through the DAOs.
 */
package com.welrotro.streamhub.core.local

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.welrotro.streamhub.core.local.database.AppDatabase
import com.welrotro.streamhub.core.local.entities.*
import com.welrotro.streamhub.core.local.migrations.Migrations
import com.welrotro.streamhub.domain.models.AccountProfile
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The plain Application hosts this test: the database needs none of what MainApplication starts.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaosTest {
    // Built as SingletonProvider builds it, kept in memory.
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AppDatabase::class.java)
        .addMigrations(Migrations.V_14_15, Migrations.V_15_16).allowMainThreadQueries().build()

    /**
     * A new database is built for each test instance and closed here, so tests share no rows.
     */
    @After fun close() = db.close()

    /** Collects the flow, runs [change] after its first list, and returns the next different list it emits. */
    private suspend fun <T> Flow<List<T>>.afterChange(change: suspend () -> Unit): List<T> = coroutineScope {
        // An unlimited buffer means send never suspends the collector, however fast Room emits.
        val seen = Channel<List<T>>(Channel.UNLIMITED)
        val job = launch { collect { seen.send(it) } }
        // The first emission is taken before change runs, so the write cannot be counted as the
        // starting list.
        val before = withTimeout(5000) { seen.receive() }
        change()
        var after: List<T>
        // Lists equal to the first one are skipped, since Room can emit the same result again
        // after a write; each wait fails after five seconds.
        do { after = withTimeout(5000) { seen.receive() } } while (after == before)
        // The collector never ends by itself, so it is cancelled to let coroutineScope return.
        job.cancel()
        after
    }

    /**
     * Every converted field is filled (accounts, child ids, selection map, tags), so equality
     * after a read checks the full round trip.
     */
    private fun product(id: String, folderId: String = "f1") = ProductEntity(
        id = id, name = "Screen $id", folderId = folderId, email = "a@b.c", salePrice = 4.5,
        accounts = listOf(CredentialEntity(email = "x@y.z", pin = "12", profiles = listOf(AccountProfile(2, 1)))),
        childProductIds = listOf("c1", "c2"), childProductProfileSelections = mapOf("c1" to "1"), tags = listOf("t1"))

    @Test
    fun productsStoreConvertersSoftDeleteAndSync() = runBlocking {
        val dao = db.productDao()
        // Only p1 is in folder f1, so the changed list holds p1 alone, compared field by field
        // through data-class equality.
        val listed = dao.collectByFolder("f1").afterChange { dao.add(listOf(product("p1"), product("p2", "f2"))) }
        assertEquals(listOf(product("p1")), listed)
        assertEquals(listOf("p1", "p2"), dao.getProductsByEmail("a@b.c").map { it.id })
        // existProduct is true when another id has the name and false when the only match is the
        // given id itself.
        assertTrue(dao.existProduct("Screen p1", "p2"))
        assertFalse(dao.existProduct("Screen p1", "p1"))

        // After both rows are marked synchronized the sync list is empty. Updating p1 with
        // syncStatus 1 keeps it out, while soft-deleting p2 puts it back.
        dao.updateAllAsSynchronized(listOf("p1", "p2"))
        assertEquals(emptyList<ProductEntity>(), dao.collectBySync().first())
        dao.update(product("p1").copy(stock = 3, syncStatus = 1))
        dao.softDelete("p2", 99L)
        val unsynced = dao.collectBySync().first().single()
        // softDelete sets deleted to 1 and stores the passed time as updatedAt.
        assertEquals(Triple("p2", 1, 99L), Triple(unsynced.id, unsynced.deleted, unsynced.updatedAt))
        assertEquals(3, dao.getById("p1")!!.stock)
        // clearFolder empties folderId and resets syncStatus to 0, so p1 is due for sync again.
        dao.clearFolder("f1", 100L)
        assertEquals(Triple("", 1, 0), dao.getById("p1")!!.let { Triple(it.folderId, it.deleted, it.syncStatus) })
        dao.hardDelete(dao.getById("p1")!!)
        assertNull(dao.getById("p1"))
    }

    @Test
    fun customersWithSalesAndProducts() = runBlocking {
        val customers = db.customerDao()
        val sales = db.saleDao()
        // p1 is stored first so that the sale relation can resolve the product's name.
        db.productDao().add(product("p1"))
        customers.add(listOf(CustomerEntity(id = "c1", name = "Ana", folderId = "f1", tags = listOf("vip")), CustomerEntity(id = "c2", name = "Bo", rating = 5)))
        sales.add(SaleEntity(id = "s1", productId = "p1", customerId = "c1", status = "ACTIVE", salePrice = 3.0))
        sales.add(SaleEntity(id = "s2", productId = "p1", customerId = "c2"))

        // Only c1's sale comes back, paired with its product row.
        val details = customers.getCustomerWithSales("c1")
        assertEquals(listOf("vip"), details.customer.tags)
        assertEquals(listOf("s1" to "Screen p1"), details.sales.map { it.sale.id to it.product.name })
        // c2 comes before c1, the reverse of both insert order and the names' alphabetical order.
        assertEquals(listOf("c2", "c1"), customers.collectAll().first().map { it.id })
        // existsByName ignores case and leaves out the given id: "ANA" finds c1 when c2 is
        // excluded, but not when c1 is.
        assertTrue(customers.existsByName("ANA", "c2"))
        assertFalse(customers.existsByName("ana", "c1"))

        customers.clearFolder("f1", 7L)
        assertEquals("", customers.getById("c1")!!.folderId)
        // A soft-deleted customer drops out of getCustomersByIds.
        customers.softDelete(listOf("c1"), 8L)
        assertEquals(listOf("c2"), customers.getCustomersByIds(listOf("c1", "c2")).map { it.id })

        assertEquals(listOf("s1", "s2"), sales.getSalesByProductIds(listOf("p1")).map { it.id })
        sales.updateAllAsSynchronized(listOf("s1", "s2"))
        // softDeleteByProduct marks both sales of p1, which then show in the sync list with
        // deleted 1 but no longer in getSalesByProductIds.
        val pending = sales.collectBySync().afterChange { sales.softDeleteByProduct("p1", 9L) }
        assertEquals(listOf(1, 1), pending.map { it.deleted })
        assertEquals(emptyList<SaleEntity>(), sales.getSalesByProductIds(listOf("p1")))
    }

    @Test
    fun suppliersFoldersTagsAndMessages() = runBlocking {
        val suppliers = db.supplierDao()
        suppliers.add(listOf(SupplierEntity(id = "s1", name = "Acme", rating = 1), SupplierEntity(id = "s2", name = "Zed", rating = 4)))
        assertEquals(listOf("s2", "s1"), suppliers.collectAll().first().map { it.id })
        // The empty id excludes no row, so ACME matches Acme without regard to case.
        assertTrue(suppliers.existSupplier("ACME", ""))
        suppliers.softDelete("s1", 5L)
        assertEquals(listOf("s2"), suppliers.collectAll().first().map { it.id })

        val folders = db.folderDao()
        val byType = folders.collectByType("product").afterChange { folders.add(FolderEntity("f1", "Netflix", "product")) }
        assertEquals(listOf("f1"), byType.map { it.id })
        // The type is part of the match, so the same name under customer is not found.
        assertTrue(folders.existsByName("netflix", "product", ""))
        assertFalse(folders.existsByName("netflix", "customer", ""))
        folders.softDelete("f1", 6L)
        assertEquals(emptyList<FolderEntity>(), folders.collectByType("product").first())
        // The soft-deleted folder leaves the type list but stays in the sync list with deleted
        // set.
        assertEquals(1, folders.collectBySync().first().single().deleted)

        val tags = db.tagDao()
        tags.add(listOf(TagEntity("t2", "b", type = "product"), TagEntity("t1", "a", type = "product")))
        // Tags come back as t1 then t2, although they were inserted the other way round.
        assertEquals(listOf("t1", "t2"), tags.collectByType("product").first().map { it.id })
        tags.update(tags.getById("t1")!!.copy(color = "#000000"))
        tags.softDelete("t2", 3L)
        // Soft-deleted t2 is gone from the list, leaving only t1 with its updated color.
        assertEquals(listOf("#000000"), tags.collectByType("product").first().map { it.color })

        val messages = db.messageDao()
        messages.add(listOf(MessageEntity("m1", "Hi", "text"), MessageEntity("m2", "Bye", "text")))
        // Both messages are marked synchronized first, so afterwards only the soft-deleted m2 is
        // in the sync list.
        messages.updateAllAsSynchronized(listOf("m1", "m2"))
        val all = messages.collectAll().afterChange { messages.softDelete(listOf("m2"), 4L) }
        assertEquals(listOf("m1"), all.map { it.id })
        assertEquals(listOf("m2"), messages.collectBySync().first().map { it.id })
    }

    @Test
    fun movementsWarrantiesAssetsAndAchievements() = runBlocking {
        val movements = db.movementDao()
        movements.add(listOf(MovementEntity("m1", "p1", "s1", "SALE", "c1", 4.0, 2.0), MovementEntity("m2", "p1", "s2", "SALE")))
        movements.softDeleteBySaleId("s1", 5L)
        // softDeleteBySaleId hides m1 from collectAll, yet getById below still reads it, including
        // its purchasePrice.
        assertEquals(listOf("m2"), movements.collectAll().first().map { it.id })
        assertEquals(2.0, movements.getById("m1")!!.purchasePrice, 0.0)
        // hardDeleteBySaleId removes the row itself.
        movements.hardDeleteBySaleId("s1")
        assertNull(movements.getById("m1"))

        val warranties = db.warrantyDao()
        val forSale = warranties.collectBySaleId("s1").afterChange { warranties.add(WarrantyEntity("w1", "s1", "p1", "p2", "broken")) }
        assertEquals(listOf("p2"), forSale.map { it.replacementProductId })

        val assets = db.assetDao()
        assets.add(AssetEntity("a1", "/img/a1.png"))
        // A2 is inserted with syncStatus 1, so only the soft-deleted a1 is in the sync list.
        assets.add(listOf(AssetEntity("a2", "/img/a2.png", syncStatus = 1)))
        assets.softDelete("a1", 5L)
        assertEquals(listOf("a2"), assets.getAll().map { it.id })
        assertEquals(listOf("a1"), assets.collectBySync().first().map { it.id })
        assets.hardDelete(AssetEntity("a1"))
        // The update replaces a2's path, and collectAll then shows only the new one.
        assets.update(AssetEntity("a2", "/img/new.png"))
        assertEquals(listOf("/img/new.png"), assets.collectAll().first().map { it.path })

        val achievements = db.achievementDao()
        achievements.unlock(UnlockedAchievementEntity("first_sale", 1L))
        // A second unlock of the same id keeps the first time, so unlocking never overwrites an
        // earlier unlock.
        achievements.unlock(UnlockedAchievementEntity("first_sale", 2L))
        assertEquals(listOf(UnlockedAchievementEntity("first_sale", 1L)), achievements.getAllUnlocked().first())
    }

    @Test
    fun version14FileMigratesAndOpensAsTheApp() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Every version-14 table ends with the same sync columns and id primary key; each CREATE
        // joins a table's own columns to this tail.
        val base = "`syncStatus` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        val contact = "(`id` TEXT NOT NULL, `folderId` TEXT NOT NULL, `name` TEXT NOT NULL, `whatsApp` TEXT NOT NULL, `telegram` TEXT NOT NULL, `rating` INTEGER NOT NULL, `note` TEXT NOT NULL, "
        val v14 = listOf(
            "assets (`id` TEXT NOT NULL, `path` TEXT NOT NULL, ", "customers $contact", "suppliers $contact",
            "folders (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, ",
            "messages (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, ",
            "movements (`id` TEXT NOT NULL, `productId` TEXT NOT NULL, `saleId` TEXT NOT NULL, `type` TEXT NOT NULL, `customerId` TEXT NOT NULL, `salePrice` REAL NOT NULL, ",
            "products (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `folderId` TEXT NOT NULL, `supplierId` TEXT NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, `salePrice` REAL NOT NULL, `purchasePrice` REAL NOT NULL, `accounts` TEXT NOT NULL, `stock` INTEGER NOT NULL, `note` TEXT NOT NULL, `type` INTEGER NOT NULL, ",
            "sales (`id` TEXT NOT NULL, `productId` TEXT NOT NULL, `supplierId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `pin` TEXT NOT NULL, `profile` TEXT NOT NULL, `status` TEXT NOT NULL, `paymentStatus` INTEGER NOT NULL, `salePrice` REAL NOT NULL, `startAt` INTEGER NOT NULL, `endAt` INTEGER NOT NULL, `count` INTEGER NOT NULL, `notifyStatus` TEXT NOT NULL, ",
            "warranties (`id` TEXT NOT NULL, `saleId` TEXT NOT NULL, `originalProductId` TEXT NOT NULL, `replacementProductId` TEXT NOT NULL, `reason` TEXT NOT NULL, `notes` TEXT NOT NULL, ")
        // The callback version is 14 and onUpgrade is empty, since this file is only created here
        // and never opened at another version.
        val callback = object : SupportSQLiteOpenHelper.Callback(14) {
            override fun onCreate(db: SupportSQLiteDatabase) = v14.forEach { db.execSQL("CREATE TABLE $it$base") }
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // The file takes the name Room opens next, so Room finds version 14, runs both migrations,
        // and checks the result against its entities.
        FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context).name("stream_hub").callback(callback).build())
            .writableDatabase.apply {
                // The values follow the products column order and end with the four shared sync
                // columns.
                execSQL("INSERT INTO products VALUES ('p1', 'Screen', '', 'f1', '', 'a@b.c', '', 4.5, 2.0, '[]', 1, '', 5, 0, 0, 1, 1)")
                // Closed before Room opens the same file.
                close()
            }
        val app = Room.databaseBuilder(context, AppDatabase::class.java, "stream_hub").addMigrations(Migrations.V_14_15, Migrations.V_15_16).build()
        try {
            assertEquals(listOf("Screen"), app.productDao().getProductsByEmail("a@b.c").map { it.name })
            // The tags table is not in the version-14 file, so writing and reading it shows the
            // migrations created it.
            app.tagDao().add(TagEntity("t1", "new"))
            assertEquals("new", app.tagDao().getById("t1")!!.name)
        } finally {
            // The file-backed database is closed even when an assertion fails.
            app.close()
        }
    }
}
