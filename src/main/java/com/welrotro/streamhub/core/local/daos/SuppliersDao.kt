package com.welrotro.streamhub.core.local.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welrotro.streamhub.core.local.entities.SupplierEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the suppliers table, built on the same soft-delete and sync-flag rules as products.
 */
@Dao
interface SuppliersDao {
    /**
     * REPLACE overwrites an existing supplier with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(supplier: SupplierEntity)

    /**
     * Batch form of add. Each row is replaced on a key conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(suppliers: List<SupplierEntity>)

    /**
     * Matches rows by primary key. An unknown supplier is not inserted.
     */
    @Update
    suspend fun update(supplier: SupplierEntity)

    /**
     * Batch form of update. Entries with no matching row are skipped.
     */
    @Update
    suspend fun update(suppliers: List<SupplierEntity>)

    /**
     * Marks the given suppliers as synced
     */
    @Query("UPDATE suppliers SET syncStatus = 1 WHERE id IN (:ids)")
    suspend fun updateAllAsSynchronized(ids: List<String>)

    /**
     * Collects all suppliers as flow from Room, useful for observing suppliers at
     * local database's level
     *
     * @return List of all suppliers as flow from Room
     *
     */
    @Query("SELECT * FROM suppliers")
    fun collectAll(): Flow<List<SupplierEntity>>

    /**
     * Collects by syncStatus = 0 as flow from Room, useful for observing
     * non-synced records at local database's level
     *
     * @return List of non-synced suppliers as flow from Room
     *
     */
    @Query("SELECT * FROM suppliers WHERE syncStatus = 0")
    fun collectBySync(): Flow<List<SupplierEntity>>

    /**
     * Collects by folder as flow from Room
     *
     * @return List of non-deleted suppliers in the folder as flow from Room
     *
     */
    @Query("SELECT * FROM suppliers WHERE folderId = :folder AND deleted = 0")
    fun collectByFolder(folder: String): Flow<List<SupplierEntity>>

    /**
     * Gets [SupplierEntity] through his id
     *
     * @param id , id supplied by [SupplierEntity]
     * @return supplier if exists, otherwise null
     *
     */
    @Query("SELECT * FROM suppliers WHERE id = :id")
    suspend fun getById(id: String): SupplierEntity?

    /**
     * Gets [SupplierEntity] through his associated folder
     * @param folder , folderName supplied by [SupplierEntity]
     * @return list of suppliers if exists, otherwise empty list
     */
    @Query("SELECT * FROM suppliers WHERE folderId = :folder ORDER BY createdAt ASC")
    suspend fun getByFolder(folder: String): List<SupplierEntity>


    /**
     * Checks for a supplier with this name, compared case-insensitively. Soft-deleted suppliers
     * still count.
     */
    @Query(
        "SELECT EXISTS(" +
                "SELECT 1 FROM suppliers " +
                "WHERE lower(name) = lower(:name) AND " +
                "(:ignoreId IS NULL OR id != :ignoreId)" +
                ")"
    )
    /**
     * Pass the edited supplier's own id as ignoreId so its row is not counted against itself.
     */
    suspend fun existSupplier(name: String, ignoreId: String = ""): Boolean

    /**
     * Soft delete: syncStatus = 0 queues the row for sync, so the deletion itself gets synced.
     */
    @Query("UPDATE suppliers SET syncStatus = 0 , deleted = 1 , updatedAt = :timestamp WHERE id = :id")
    suspend fun softDelete(id: String, timestamp: Long)

    /**
     * Also blanks folderId, which detaches the rows from the folder after they are marked deleted.
     */
    @Query("UPDATE suppliers SET syncStatus = 0, deleted = 1, folderId = '', updatedAt = :timestamp WHERE folderId = :folder")
    suspend fun deleteByFolder(folder: String, timestamp: Long)

    /**
     * Deletes permanently a specific supplier
     * @param supplier
     *
     */
    @Delete
    suspend fun hardDelete(supplier: SupplierEntity)

    /**
     * Deletes permanently some suppliers
     * @param suppliers
     *
     */
    @Delete
    suspend fun hardDelete(suppliers: List<SupplierEntity>)

    /**
     * Deletes permanently suppliers by folder name
     * @param folder , folderName associated to the suppliers
     *
     */
    @Query("DELETE FROM suppliers WHERE folderId = :folder")
    suspend fun hardDeleteByFolder(folder: String)

    /**
     * Deletes all suppliers from suppliers table
     *
     */
    @Query("DELETE FROM suppliers")
    suspend fun clearTable()

    /**
     * Same effect as deleteByFolder and softDeleteByFolder for suppliers.
     */
    @Query("UPDATE suppliers SET folderId = '', syncStatus = 0, deleted = 1, updatedAt = :timestamp WHERE folderId = :folder")
    suspend fun clearFolder(folder: String, timestamp: Long)

    /**
     * Deletes logically some suppliers
     * @param ids List of associated ids
     * @param timestamp new updatedAt for those suppliers
     *
     */
    @Query("UPDATE suppliers SET syncStatus = 0, deleted = 1, updatedAt = :timestamp WHERE id IN (:ids)")
    suspend fun softDelete(ids: List<String>, timestamp: Long)

    /**
     * Deletes all suppliers located in the associated folder
     *
     * @param folder Folder name associated to the suppliers
     * @param timestamp [Long] Timestamp when suppliers were deleted
     *
     */
    @Query("UPDATE suppliers SET syncStatus = 0, deleted = 1, folderId = '', updatedAt = :timestamp WHERE folderId = :folder")
    suspend fun softDeleteByFolder(folder: String, timestamp: Long)
}
