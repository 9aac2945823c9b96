/*
 * Stores and reads supplier rows in the suppliers table of a RoomDatabase on behalf of the
 * SuppliersDao interface. Each public method passes its work to performSuspending or createFlow,
 * which hands a connection to a private companion helper. That helper prepares one statement,
 * binds arguments by position, steps it and closes it in a finally block. Entity inserts, updates
 * and deletes go through three adapter objects that own their SQL and binding. Row queries map all
 * twelve columns back into a SupplierEntity, and the shared StringListConverter turns the tags
 * text into a list. Soft deletes set deleted to 1 and reset syncStatus to 0 rather than removing
 * rows.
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
import com.welrotro.streamhub.core.local.converters.StringListConverter
import com.welrotro.streamhub.core.local.entities.SupplierEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the database handle and the adapters and converter that the companion helpers reach
 * through their impl parameter. Those helpers live in the companion object, so they get this
 * instance passed in explicitly to use its private fields.
 */
@Suppress("UNCHECKED_CAST")
class SuppliersDao_Impl(
    private val db: RoomDatabase,
) : SuppliersDao {
    /**
     * Writes one entity or a list of them. insert(connection, list) calls bind below once per
     * entity.
     */
    private val insertAdapter = object : EntityInsertAdapter<SupplierEntity>() {
        // With OR REPLACE, a new row that collides with an existing one on a uniqueness constraint
        // removes the old row and takes its place. So add() replaces duplicates instead of failing
        // on them.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `suppliers` (`id`,`folderId`,`name`,`whatsApp`,`telegram`,`rating`,`note`,`tags`,`syncStatus`,`deleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: SupplierEntity,
        ) {
            // Placeholder numbers follow the column list of the query above. Adding a column there
            // means renumbering every bind after it, and the updateAdapter copy must change the
            // same way.
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.folderId)
            statement.bindText(3, entity.name)
            statement.bindText(4, entity.whatsApp)
            statement.bindText(5, entity.telegram)
            // rating, syncStatus and deleted are Int fields widened to Long for binding. The
            // readers narrow them back with toInt().
            statement.bindLong(6, entity.rating.toLong())
            statement.bindText(7, entity.note)
            // tags is stored as one text value produced by stringListConverter. The readers
            // reverse it with fromString, so both directions must stay in step.
            statement.bindText(8, stringListConverter.fromList(entity.tags))
            statement.bindLong(9, entity.syncStatus.toLong())
            statement.bindLong(10, entity.deleted.toLong())
            statement.bindLong(11, entity.createdAt)
            statement.bindLong(12, entity.updatedAt)
        }
    }
    /**
     * Removes rows by id only. The entity's other fields play no part in which row is deleted.
     */
    private val deleteAdapter = SuppliersDeleteAdapter()
    /**
     * Rewrites every column of the row whose id matches the entity. Used by both update(entity)
     * and update(list).
     */
    private val updateAdapter = object : EntityDeleteOrUpdateAdapter<SupplierEntity>() {
        // OR ABORT makes a constraint violation raise an error and undo this statement. Because
        // the caller runs inside a transaction, the error also rolls back earlier rows of the same
        // update(list) call.
        override fun createQuery(): String = "UPDATE OR ABORT `suppliers` SET `id` = ?,`folderId` = ?,`name` = ?,`whatsApp` = ?,`telegram` = ?,`rating` = ?,`note` = ?,`tags` = ?,`syncStatus` = ?,`deleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: SupplierEntity,
        ) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.folderId)
            statement.bindText(3, entity.name)
            statement.bindText(4, entity.whatsApp)
            statement.bindText(5, entity.telegram)
            statement.bindLong(6, entity.rating.toLong())
            statement.bindText(7, entity.note)
            statement.bindText(8, stringListConverter.fromList(entity.tags))
            statement.bindLong(9, entity.syncStatus.toLong())
            statement.bindLong(10, entity.deleted.toLong())
            statement.bindLong(11, entity.createdAt)
            statement.bindLong(12, entity.updatedAt)
            // Position 13 feeds the WHERE clause with the same id bound at position 1, so the row
            // is found and its id is set to itself. An update therefore cannot change an entity's
            // id, and an entity whose id is absent updates no row.
            statement.bindText(13, entity.id)
        }
    }
    /**
     * Declared after the adapters but used inside their bind methods. This works because bind only
     * runs when a write happens, after construction has initialised every field.
     */
    private val stringListConverter = StringListConverter()

    /**
     * Marks the given ids as synchronised by setting syncStatus to 1 and leaves all other columns
     * alone. The SQL is built per call with one placeholder per id. For ids [a, b, c] it ends in
     * IN (?,?,?), and the helper binds a, b and c to positions 1 to 3. An empty list yields IN (),
     * which SQLite treats as matching nothing.
     */
    override suspend fun updateAllAsSynchronized(ids: List<String>) {
        val _sql = StringBuilder("UPDATE suppliers SET syncStatus = 1 WHERE id IN (").apply {
            appendPlaceholders(this, ids.size)
            append(")")
        }.toString()
        // Runs as a writable transaction, so the statement is committed or rolled back as a whole.
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            bindUpdateAllAsSynchronized(_sql, ids, _connection)
        }
    }

    /**
     * Looks up one row by id and returns null when none matches. Soft-deleted rows are returned
     * too, with deleted set to 1, because the query does not filter on deleted.
     */
    override suspend fun getById(id: String): SupplierEntity? =
        performSuspending(db, isReadOnly = true, inTransaction = false) { _connection ->
            queryById("SELECT * FROM suppliers WHERE id = ?", id, this, _connection)
        }

    /**
     * Returns the folder's rows where deleted is 0, as a one-time snapshot. Inside the lambda,
     * this is the DAO instance, and the four-argument call resolves to the companion's private
     * getByFolder overload, not to this suspend method.
     */
    override suspend fun getByFolder(folderId: String): List<SupplierEntity> =
        performSuspending(db, isReadOnly = true, inTransaction = false) { _connection ->
            getByFolder(
                "SELECT * FROM suppliers WHERE folderId = ? AND deleted = 0",
                folderId, this, _connection
            )
        }

    /**
     * Reports whether another supplier already has this name, ignoring letter case through SQL
     * lower() on both sides. The row with the given id is excluded, so an entity being edited does
     * not clash with itself. Example: with a stored row (id x, name Acme), existSupplier("ACME",
     * "y") is true and existSupplier("acme", "x") is false. Rows marked deleted still count.
     */
    override suspend fun existSupplier(name: String, id: String): Boolean =
        performSuspending(db, isReadOnly = true, inTransaction = false) { _connection ->
            supplierExists(
                "SELECT EXISTS(SELECT 1 FROM suppliers WHERE lower(name) = lower(?) AND id != ?)",
                name, id, _connection
            )
        }

    /**
     * Inserts or replaces one entity inside a write transaction.
     */
    override suspend fun add(entity: SupplierEntity) {
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            insertEntity(this@SuppliersDao_Impl, entity, _connection)
        }
    }

    /**
     * Inserts or replaces all entities in one transaction. A failure on any row leaves none of the
     * list written.
     */
    override suspend fun add(entities: List<SupplierEntity>) {
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            insertList(this@SuppliersDao_Impl, entities, _connection)
        }
    }

    /**
     * Overwrites the stored row that has the same id. A missing id is not inserted and raises no
     * error.
     */
    override suspend fun update(entity: SupplierEntity) {
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            updateEntity(this@SuppliersDao_Impl, entity, _connection)
        }
    }

    /**
     * Updates each entity by id within a single transaction.
     */
    override suspend fun update(entities: List<SupplierEntity>) {
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            updateList(this@SuppliersDao_Impl, entities, _connection)
        }
    }

    /**
     * Soft-deletes one row. It stays in the table with deleted = 1, syncStatus = 0 and the
     * caller's updatedAt, so collectBySync still reports it while the folder and rating queries
     * hide it.
     */
    override suspend fun softDelete(id: String, updatedAt: Long) {
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            softDeleteById(updatedAt, id, _connection)
        }
    }

    /**
     * Applies the same soft delete to many ids in one statement. For ids [a, b] the SQL ends in IN
     * (?,?). Placeholder 1 receives updatedAt and a and b go to 2 and 3, which is why the id
     * placeholders are appended after the fixed one.
     */
    override suspend fun softDelete(ids: List<String>, updatedAt: Long) {
        val _sql = StringBuilder("UPDATE suppliers SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id IN (")
            .apply {
                appendPlaceholders(this, ids.size)
                append(")")
            }
            .toString()
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            softDeleteIn(_sql, updatedAt, ids, _connection)
        }
    }

    /**
     * Soft-deletes every row in the folder, whatever its current deleted value, and stamps all of
     * them with the same updatedAt.
     */
    override suspend fun softDeleteByFolder(folderId: String, updatedAt: Long) {
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            softDeleteFolderRows(updatedAt, folderId, _connection)
        }
    }

    /**
     * Runs the same UPDATE as softDeleteByFolder, through markFolderDeleted. Rows are kept and
     * flagged, not removed.
     */
    override suspend fun deleteByFolder(folderId: String, updatedAt: Long) {
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            markFolderDeleted(updatedAt, folderId, _connection)
        }
    }

    /**
     * Physically removes the row matching the entity's id through deleteAdapter. Nothing is left
     * for collectBySync to report.
     */
    override suspend fun hardDelete(entity: SupplierEntity) {
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            hardDeleteEntity(this@SuppliersDao_Impl, entity, _connection)
        }
    }

    /**
     * Removes every listed entity by id in one transaction.
     */
    override suspend fun hardDelete(entities: List<SupplierEntity>) {
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            hardDeleteList(this@SuppliersDao_Impl, entities, _connection)
        }
    }

    /**
     * Physically removes every row in the folder, including rows already soft-deleted.
     */
    override suspend fun hardDeleteByFolder(folderId: String) {
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            deleteFolderRows(folderId, _connection)
        }
    }

    /**
     * Detaches all rows from the folder by overwriting folderId with a constant and resetting
     * syncStatus to 0. deleted is left unchanged, so the rows stay visible in collectAll.
     */
    override suspend fun clearFolder(folderId: String, updatedAt: Long) {
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            unassignFolder(updatedAt, folderId, _connection)
        }
    }

    /**
     * Removes every row of the table, synced or not, in one transaction.
     */
    override suspend fun clearTable() {
        performSuspending(db, isReadOnly = false, inTransaction = true) { _connection ->
            deleteAllSuppliers(_connection)
        }
    }

    /**
     * Emits the rows where deleted is 0, sorted by rating from highest down. It emits again each
     * time the suppliers table is written through this database. Rows with equal rating come in no
     * guaranteed order.
     */
    override fun collectAll(): Flow<List<SupplierEntity>> =
        createFlow(
            db = db,
            inTransaction = false,
            tableNames = arrayOf("suppliers"),
            block = { _connection ->
                collectAll("SELECT * FROM suppliers WHERE deleted = 0 ORDER BY rating DESC", this@SuppliersDao_Impl, _connection)
            }
        )

    /**
     * Emits every row whose syncStatus is 0, including soft-deleted ones, and re-queries whenever
     * the suppliers table changes. updateAllAsSynchronized is what makes rows drop out of it.
     */
    override fun collectBySync(): Flow<List<SupplierEntity>> =
        createFlow(
            db = db,
            inTransaction = false,
            tableNames = arrayOf("suppliers"),
            block = { _connection ->
                collectBySync("SELECT * FROM suppliers WHERE syncStatus = 0", this@SuppliersDao_Impl, _connection)
            }
        )

    /**
     * Live counterpart of getByFolder that re-runs the folder query on each change to the
     * suppliers table.
     */
    override fun collectByFolder(folderId: String): Flow<List<SupplierEntity>> =
        createFlow(
            db = db,
            inTransaction = false,
            tableNames = arrayOf("suppliers"),
            block = { _connection ->
                queryByFolder(
                    "SELECT * FROM suppliers WHERE folderId = ? AND deleted = 0",
                    folderId, this@SuppliersDao_Impl, _connection
                )
            }
        )

    companion object {
        // Bodies run on the connection handed over by performSuspending or createFlow.

        private fun updateList(
            impl: SuppliersDao_Impl,
            list: List<SupplierEntity>,
            _connection: SQLiteConnection
        ) {
            // Binds and steps the UPDATE once per entity, in list order. An empty list updates
            // nothing.
            impl.updateAdapter.handleMultiple(_connection, list)
        }

        // Reads every row returned by the given query text into a new list. The caller supplies
        // the SQL, so the mapping expects all twelve supplier columns in the result.
        private fun collectAll(
            _text: String,
            impl: SuppliersDao_Impl,
            _connection: SQLiteConnection
        ): List<SupplierEntity> {
            val _stmt: SQLiteStatement = _connection.prepare(_text)
            try {
                // Indices are resolved by name once per query, before stepping, so the code does
                // not depend on the table's column order. A missing column throws here before any
                // row is read.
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
                val _result: MutableList<SupplierEntity> = ArrayList<SupplierEntity>()
                // Each step() advances to the next row and returns false after the last. An empty
                // result therefore gives an empty list, not null.
                while (_stmt.step()) {
                    val _item: SupplierEntity
                    val _tmpid: String
                    _tmpid = _stmt.getText(_columnIndexOfId)
                    val _tmpfolderId: String
                    _tmpfolderId = _stmt.getText(_columnIndexOfFolderId)
                    val _tmpname: String
                    _tmpname = _stmt.getText(_columnIndexOfName)
                    val _tmpwhatsApp: String
                    _tmpwhatsApp = _stmt.getText(_columnIndexOfWhatsApp)
                    val _tmptelegram: String
                    _tmptelegram = _stmt.getText(_columnIndexOfTelegram)
                    val _tmprating: Int
                    // rating is read as a 64-bit value and cut to Int with toInt(), which keeps
                    // only the low 32 bits of any value outside the Int range.
                    _tmprating = _stmt.getLong(_columnIndexOfRating).toInt()
                    val _tmpnote: String
                    _tmpnote = _stmt.getText(_columnIndexOfNote)
                    val _tmptags: List<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTags)
                    // Turns the stored tags text back into a list with the same converter instance
                    // used when writing.
                    _tmptags = impl.stringListConverter.fromString(_tmp)
                    val _tmpsyncStatus: Int
                    _tmpsyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
                    val _tmpdeleted: Int
                    _tmpdeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
                    val _tmpcreatedAt: Long
                    _tmpcreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpupdatedAt: Long
                    _tmpupdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    // Arguments are positional and must follow SupplierEntity's constructor order.
                    _item = SupplierEntity(
                        _tmpid,
                        _tmpfolderId,
                        _tmpname,
                        _tmpwhatsApp,
                        _tmptelegram,
                        _tmprating,
                        _tmpnote,
                        _tmptags,
                        _tmpsyncStatus,
                        _tmpdeleted,
                        _tmpcreatedAt,
                        _tmpupdatedAt
                    )
                    _result.add(_item)
                }
                return _result
            } finally {
                // Closing in finally releases the statement even when a column lookup, read or
                // conversion throws.
                _stmt.close()
            }
        }

        // Soft-deletes all rows of a folder. _stmt_cnt is the updatedAt value passed from
        // softDeleteByFolder and is bound to placeholder 1, with folderId at 2.
        private fun softDeleteFolderRows(
            _stmt_cnt: Long,
            folderId: String,
            _connection: SQLiteConnection
        ) {
            val _stmt: SQLiteStatement = _connection.prepare("UPDATE suppliers SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE folderId = ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, _stmt_cnt)
                _argIndex = 2
                _stmt.bindText(_argIndex, folderId)
                // An UPDATE yields no rows, so a single step() runs it to completion. The
                // affected-row count is not read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        // Binds folderId to the one placeholder, then maps each returned row the same way
        // collectAll does. queryByFolder repeats this body for the flow.
        private fun getByFolder(
            _text: String,
            folderId: String,
            impl: SuppliersDao_Impl,
            _connection: SQLiteConnection
        ): List<SupplierEntity> {
            val _stmt = _connection.prepare(_text)
            return try {
                var _argIndex = 1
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
                val _result = ArrayList<SupplierEntity>()
                while (_stmt.step()) {
                    val _item: SupplierEntity
                    val _tmpid: String
                    _tmpid = _stmt.getText(_columnIndexOfId)
                    val _tmpfolderId: String
                    _tmpfolderId = _stmt.getText(_columnIndexOfFolderId)
                    val _tmpname: String
                    _tmpname = _stmt.getText(_columnIndexOfName)
                    val _tmpwhatsApp: String
                    _tmpwhatsApp = _stmt.getText(_columnIndexOfWhatsApp)
                    val _tmptelegram: String
                    _tmptelegram = _stmt.getText(_columnIndexOfTelegram)
                    val _tmprating: Int
                    _tmprating = _stmt.getLong(_columnIndexOfRating).toInt()
                    val _tmpnote: String
                    _tmpnote = _stmt.getText(_columnIndexOfNote)
                    val _tmptags: List<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTags)
                    _tmptags = impl.stringListConverter.fromString(_tmp)
                    val _tmpsyncStatus: Int
                    _tmpsyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
                    val _tmpdeleted: Int
                    _tmpdeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
                    val _tmpcreatedAt: Long
                    _tmpcreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpupdatedAt: Long
                    _tmpupdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    _item = SupplierEntity(
                        _tmpid, _tmpfolderId, _tmpname, _tmpwhatsApp,
                        _tmptelegram, _tmprating, _tmpnote, _tmptags,
                        _tmpsyncStatus, _tmpdeleted, _tmpcreatedAt, _tmpupdatedAt
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        private fun bindUpdateAllAsSynchronized(
            _text: String,
            ids: List<String>,
            _connection: SQLiteConnection
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(_text)
            try {
                var _argIndex = 1
                // Binds ids to consecutive placeholders starting at 1, matching the count built by
                // updateAllAsSynchronized. Duplicate ids are harmless, since IN matches a row
                // once.
                ids.forEach { _item ->
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        // Unconditional DELETE, prepared afresh on each call.
        private fun deleteAllSuppliers(_connection: SQLiteConnection) {
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM suppliers")
            try {
                _stmt.step()
            } finally {

                _stmt.close()
            }
        }

        // Hard delete by folder, with one placeholder for folderId.
        private fun deleteFolderRows(folderId: String, _connection: SQLiteConnection) {
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM suppliers WHERE folderId = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, folderId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun insertEntity(
            impl: SuppliersDao_Impl,
            entity: SupplierEntity,
            _connection: SQLiteConnection
        ) {
            // Single insert through the adapter's OR REPLACE statement.
            impl.insertAdapter.insert(_connection, entity)
        }

        private fun insertList(
            impl: SuppliersDao_Impl,
            list: List<SupplierEntity>,
            _connection: SQLiteConnection
        ) {
            // List overload of insert. The adapter binds and steps once per entity, in order.
            impl.insertAdapter.insert(_connection, list)
        }

        private fun unassignFolder(
            _stmt_cnt: Long,
            folderId: String,
            _connection: SQLiteConnection
        ) {
            // The new folderId is a literal in the SQL, so only updatedAt and the old folderId are
            // bound.
            val _stmt: SQLiteStatement = _connection.prepare("UPDATE suppliers SET syncStatus = 0, folderId = '', updatedAt = ? WHERE folderId = ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, _stmt_cnt)
                _argIndex = 2
                _stmt.bindText(_argIndex, folderId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun updateEntity(
            impl: SuppliersDao_Impl,
            entity: SupplierEntity,
            _connection: SQLiteConnection
        ) {
            // handle runs the UPDATE for one entity, and its returned row count is dropped.
            impl.updateAdapter.handle(_connection, entity)
        }

        private fun hardDeleteEntity(
            impl: SuppliersDao_Impl,
            entity: SupplierEntity,
            _connection: SQLiteConnection
        ) {
            // Deletes by entity.id through SuppliersDeleteAdapter.
            impl.deleteAdapter.handle(_connection, entity)
        }

        private fun hardDeleteList(
            impl: SuppliersDao_Impl,
            list: List<SupplierEntity>,
            _connection: SQLiteConnection
        ) {
            // Deletes each listed entity in turn. Ids not present are skipped without error.
            impl.deleteAdapter.handleMultiple(_connection, list)
        }

        private fun softDeleteById(
            _stmt_cnt: Long,
            id: String,
            _connection: SQLiteConnection
        ) {
            // Only the row with this id is touched. updatedAt goes to placeholder 1 and the id to
            // 2.
            val _stmt: SQLiteStatement = _connection.prepare("UPDATE suppliers SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE id = ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, _stmt_cnt)
                _argIndex = 2
                _stmt.bindText(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        // Binds the timestamp first, then one id per placeholder.
        private fun softDeleteIn(
            _text: String,
            _stmt_cnt: Long,
            ids: List<String>,
            _connection: SQLiteConnection
        ) {
            // The text must have been built with one placeholder for updatedAt followed by exactly
            // one per id, as softDelete(ids) does. Otherwise the binds fall out of step with the
            // placeholders.
            val _stmt: SQLiteStatement = _connection.prepare(_text)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, _stmt_cnt)
                _argIndex = 2
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // One step applies the update to every matching id at once.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        // Binds the id, then reads at most one row, because only the first step is taken.
        private fun queryById(
            _text: String,
            id: String,
            impl: SuppliersDao_Impl,
            _connection: SQLiteConnection
        ): SupplierEntity? {
            val _stmt = _connection.prepare(_text)
            return try {
                var _argIndex = 1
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
                val _result: SupplierEntity?
                if (_stmt.step()) {
                    val _tmpid: String
                    _tmpid = _stmt.getText(_columnIndexOfId)
                    val _tmpfolderId: String
                    _tmpfolderId = _stmt.getText(_columnIndexOfFolderId)
                    val _tmpname: String
                    _tmpname = _stmt.getText(_columnIndexOfName)
                    val _tmpwhatsApp: String
                    _tmpwhatsApp = _stmt.getText(_columnIndexOfWhatsApp)
                    val _tmptelegram: String
                    _tmptelegram = _stmt.getText(_columnIndexOfTelegram)
                    val _tmprating: Int
                    _tmprating = _stmt.getLong(_columnIndexOfRating).toInt()
                    val _tmpnote: String
                    _tmpnote = _stmt.getText(_columnIndexOfNote)
                    val _tmptags: List<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTags)
                    _tmptags = impl.stringListConverter.fromString(_tmp)
                    val _tmpsyncStatus: Int
                    _tmpsyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
                    val _tmpdeleted: Int
                    _tmpdeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
                    val _tmpcreatedAt: Long
                    _tmpcreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpupdatedAt: Long
                    _tmpupdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    _result = SupplierEntity(
                        _tmpid, _tmpfolderId, _tmpname, _tmpwhatsApp,
                        _tmptelegram, _tmprating, _tmpnote, _tmptags,
                        _tmpsyncStatus, _tmpdeleted, _tmpcreatedAt, _tmpupdatedAt
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Returns an empty list each time it is read. The one converter this class uses is created
        // as a field rather than supplied from outside.
        val requiredConverters: List<KClass<*>>
            get() {
                return listOf()
            }

        // Same statement and binding as softDeleteFolderRows. This one serves deleteByFolder,
        // while softDeleteFolderRows serves softDeleteByFolder.
        private fun markFolderDeleted(
            _stmt_cnt: Long,
            folderId: String,
            _connection: SQLiteConnection
        ) {
            val _stmt: SQLiteStatement = _connection.prepare("UPDATE suppliers SET syncStatus = 0, deleted = 1, updatedAt = ? WHERE folderId = ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, _stmt_cnt)
                _argIndex = 2
                _stmt.bindText(_argIndex, folderId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        // Same binding and mapping as getByFolder. createFlow calls it again each time the
        // suppliers table changes, preparing a fresh statement every time.
        private fun queryByFolder(
            _text: String,
            folderId: String,
            impl: SuppliersDao_Impl,
            _connection: SQLiteConnection
        ): List<SupplierEntity> {
            val _stmt = _connection.prepare(_text)
            return try {
                var _argIndex = 1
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
                val _result = ArrayList<SupplierEntity>()
                while (_stmt.step()) {
                    val _item: SupplierEntity
                    val _tmpid: String
                    _tmpid = _stmt.getText(_columnIndexOfId)
                    val _tmpfolderId: String
                    _tmpfolderId = _stmt.getText(_columnIndexOfFolderId)
                    val _tmpname: String
                    _tmpname = _stmt.getText(_columnIndexOfName)
                    val _tmpwhatsApp: String
                    _tmpwhatsApp = _stmt.getText(_columnIndexOfWhatsApp)
                    val _tmptelegram: String
                    _tmptelegram = _stmt.getText(_columnIndexOfTelegram)
                    val _tmprating: Int
                    _tmprating = _stmt.getLong(_columnIndexOfRating).toInt()
                    val _tmpnote: String
                    _tmpnote = _stmt.getText(_columnIndexOfNote)
                    val _tmptags: List<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTags)
                    _tmptags = impl.stringListConverter.fromString(_tmp)
                    val _tmpsyncStatus: Int
                    _tmpsyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
                    val _tmpdeleted: Int
                    _tmpdeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
                    val _tmpcreatedAt: Long
                    _tmpcreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpupdatedAt: Long
                    _tmpupdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    _item = SupplierEntity(
                        _tmpid, _tmpfolderId, _tmpname, _tmpwhatsApp,
                        _tmptelegram, _tmprating, _tmpnote, _tmptags,
                        _tmpsyncStatus, _tmpdeleted, _tmpcreatedAt, _tmpupdatedAt
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Maps the rows with syncStatus 0 for collectBySync. It binds nothing, as that query has
        // no placeholders.
        private fun collectBySync(
            _text: String,
            impl: SuppliersDao_Impl,
            _connection: SQLiteConnection
        ): List<SupplierEntity> {
            val _stmt: SQLiteStatement = _connection.prepare(_text)
            try {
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
                val _result: MutableList<SupplierEntity> = ArrayList<SupplierEntity>()
                while (_stmt.step()) {
                    val _item: SupplierEntity
                    val _tmpid: String
                    _tmpid = _stmt.getText(_columnIndexOfId)
                    val _tmpfolderId: String
                    _tmpfolderId = _stmt.getText(_columnIndexOfFolderId)
                    val _tmpname: String
                    _tmpname = _stmt.getText(_columnIndexOfName)
                    val _tmpwhatsApp: String
                    _tmpwhatsApp = _stmt.getText(_columnIndexOfWhatsApp)
                    val _tmptelegram: String
                    _tmptelegram = _stmt.getText(_columnIndexOfTelegram)
                    val _tmprating: Int
                    _tmprating = _stmt.getLong(_columnIndexOfRating).toInt()
                    val _tmpnote: String
                    _tmpnote = _stmt.getText(_columnIndexOfNote)
                    val _tmptags: List<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTags)
                    _tmptags = impl.stringListConverter.fromString(_tmp)
                    val _tmpsyncStatus: Int
                    _tmpsyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
                    val _tmpdeleted: Int
                    _tmpdeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
                    val _tmpcreatedAt: Long
                    _tmpcreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpupdatedAt: Long
                    _tmpupdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    _item = SupplierEntity(
                        _tmpid,
                        _tmpfolderId,
                        _tmpname,
                        _tmpwhatsApp,
                        _tmptelegram,
                        _tmprating,
                        _tmpnote,
                        _tmptags,
                        _tmpsyncStatus,
                        _tmpdeleted,
                        _tmpcreatedAt,
                        _tmpupdatedAt
                    )
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Binds name to the first placeholder and id to the second, matching their order in the
        // EXISTS query.
        private fun supplierExists(
            _text: String,
            name: String,
            id: String,
            _connection: SQLiteConnection
        ): Boolean {
            val _stmt = _connection.prepare(_text)
            return try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, name)
                _argIndex = 2
                _stmt.bindText(_argIndex, id)
                val _result: Boolean
                // EXISTS always produces one row holding 0 or 1. The else branch returns false
                // should no row come back.
                if (_stmt.step()) {
                    val _tmp: Int
                    // Column 0 is read by position because the EXISTS expression has no column
                    // name to look up.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
