/*
 * Room migrations that upgrade the local schema from version 14 to 15 and from 15 to 16, each
 * applied by Room to an open database when it upgrades across that version step. V_14_15 creates a
 * tags table and adds text, integer and real columns to products, suppliers, customers and
 * movements. It asks the private columnExists helper before each ALTER, so a column already
 * present is skipped. V_15_16 only creates the unlocked_achievements table.
 */
package com.welrotro.streamhub.core.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migrations {

    companion object {

        /**
         * Every added column is NOT NULL, which SQLite accepts on ALTER only with a default, so
         * existing rows get '' or 0.
         */
        val V_14_15 = object : Migration(14, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Crear tabla de tags
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS tags (
                        `id` TEXT PRIMARY KEY NOT NULL,
                        `name` TEXT NOT NULL DEFAULT '',
                        `color` TEXT NOT NULL DEFAULT '',
                        `type` TEXT NOT NULL DEFAULT '',
                        `syncStatus` INTEGER NOT NULL DEFAULT 0,
                        `deleted` INTEGER NOT NULL DEFAULT 0,
                        `createdAt` INTEGER NOT NULL DEFAULT 0,
                        `updatedAt` INTEGER NOT NULL DEFAULT 0
                    )
                    """.trimIndent()
                )

                // SQLite rejects ADD COLUMN for a name the table already has, so this check lets
                // the migration run on a schema where some of these columns already exist.
                if (!columnExists(db, "products", "tags")) {
                    db.execSQL("ALTER TABLE products ADD COLUMN tags TEXT NOT NULL DEFAULT ''")
                }
                if (!columnExists(db, "suppliers", "tags")) {
                    db.execSQL("ALTER TABLE suppliers ADD COLUMN tags TEXT NOT NULL DEFAULT ''")
                }
                if (!columnExists(db, "customers", "tags")) {
                    db.execSQL("ALTER TABLE customers ADD COLUMN tags TEXT NOT NULL DEFAULT ''")
                }

                if (!columnExists(db, "products", "childProductIds")) {
                    db.execSQL("ALTER TABLE products ADD COLUMN childProductIds TEXT NOT NULL DEFAULT ''")
                }

                if (!columnExists(db, "products", "childProductProfileSelections")) {
                    db.execSQL("ALTER TABLE products ADD COLUMN childProductProfileSelections TEXT NOT NULL DEFAULT ''")
                }

                if (!columnExists(db, "products", "expirationDate")) {
                    db.execSQL("ALTER TABLE products ADD COLUMN expirationDate INTEGER NOT NULL DEFAULT 0")
                }

                if (!columnExists(db, "movements", "purchasePrice")) {
                    db.execSQL("ALTER TABLE movements ADD COLUMN purchasePrice REAL NOT NULL DEFAULT 0")
                }
            }
        }

        val V_15_16 = object : Migration(15, 16) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `unlocked_achievements` (
                        `id` TEXT NOT NULL,
                        `unlockedAt` INTEGER NOT NULL,
                        PRIMARY KEY(`id`)
                    )
                    """.trimIndent()
                )
            }
        }

        private fun columnExists(db: SupportSQLiteDatabase, table: String, column: String): Boolean {
            val cursor = db.query("PRAGMA table_info($table)")
            cursor.use {
                val nameIndex = it.getColumnIndex("name")
                while (it.moveToNext()) {
                    // This is an exact, case-sensitive match, so a column stored as Tags would not
                    // count as tags.
                    if (it.getString(nameIndex) == column) return true
                }
            }
            return false
        }
    }
}
