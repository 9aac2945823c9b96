package com.welrotro.streamhub.core.local

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.welrotro.streamhub.core.local.migrations.Migrations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The plain Application hosts this test: the database needs none of what MainApplication starts.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationsTest {

    /**
     * A null name gives an in-memory database, so onCreate always runs and builds the trimmed
     * version-14 tables.
     */
    private fun openVersion14(): SupportSQLiteDatabase {
        val callback = object : SupportSQLiteOpenHelper.Callback(14) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE products (id TEXT PRIMARY KEY NOT NULL, name TEXT NOT NULL)")
                db.execSQL("CREATE TABLE suppliers (id TEXT PRIMARY KEY NOT NULL, name TEXT NOT NULL)")
                db.execSQL("CREATE TABLE customers (id TEXT PRIMARY KEY NOT NULL, name TEXT NOT NULL)")
                db.execSQL("CREATE TABLE movements (id TEXT PRIMARY KEY NOT NULL, salePrice REAL NOT NULL)")
            }
            // Left empty because the new database is opened at the callback's own version and
            // never upgrades.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val config = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext<Application>())
            .name(null).callback(callback).build()
        return FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    }

    /**
     * Column 1 of each table_info row is the column's name, so this lists names in table order.
     */
    private fun columns(db: SupportSQLiteDatabase, table: String): List<String> =
        db.query("PRAGMA table_info($table)").use { c -> buildList { while (c.moveToNext()) add(c.getString(1)) } }

    @Test
    fun version14MigratesTo16KeepingRows() {
        val db = openVersion14()
        // The rows go in before migrating to show that existing rows survive and receive the new
        // columns' defaults.
        db.execSQL("INSERT INTO products (id, name) VALUES (?, ?)", arrayOf("p1", "Screen"))
        db.execSQL("INSERT INTO movements (id, salePrice) VALUES (?, ?)", arrayOf("m1", 4.5))

        Migrations.V_14_15.migrate(db)
        // Running a step again must not fail on the columns it already added.
        Migrations.V_14_15.migrate(db)
        Migrations.V_15_16.migrate(db)

        assertTrue(columns(db, "products").containsAll(listOf("tags", "childProductIds", "childProductProfileSelections", "expirationDate")))
        assertTrue(columns(db, "movements").contains("purchasePrice"))
        // The achievements table must have exactly these two columns, in this order.
        assertEquals(listOf("id", "unlockedAt"), columns(db, "unlocked_achievements"))
        db.query("SELECT name, tags, expirationDate FROM products").use { c ->
            assertTrue(c.moveToFirst())
            assertEquals("Screen", c.getString(0))
            // The new columns read as empty text and zero on the old row, so that is what they
            // were added with.
            assertEquals("", c.getString(1))
            assertEquals(0L, c.getLong(2))
        }
        // Inserting only an id succeeds, so every other tags column has a default; color defaults
        // to empty text.
        db.execSQL("INSERT INTO tags (id) VALUES ('t1')")
        db.query("SELECT color, deleted FROM tags").use { c -> assertTrue(c.moveToFirst()); assertEquals("", c.getString(0)) }
    }
}
