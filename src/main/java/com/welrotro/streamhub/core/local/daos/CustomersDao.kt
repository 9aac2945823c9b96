/*
 * Room queries for the customers table. Deletes are mostly soft: rows get deleted = 1 and
 * syncStatus = 0. List queries then hide them, while collectBySync still reports them until
 * updateAllAsSynchronized sets syncStatus to 1.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.welrotro.streamhub.core.local.entities.CustomerEntity
import com.welrotro.streamhub.core.local.entities.CustomerWithDetailsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomersDao {
    /**
     * REPLACE: adding a customer whose id already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entity: CustomerEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entities: List<CustomerEntity>)

    /**
     * Rows are matched by primary key; an entity with no matching row changes nothing.
     */
    @Update
    suspend fun update(entity: CustomerEntity)

    @Update
    suspend fun update(entities: List<CustomerEntity>)

    @Delete
    suspend fun hardDelete(entity: CustomerEntity)

    @Delete
    suspend fun hardDelete(entities: List<CustomerEntity>)

    @Query("DELETE FROM customers")
    suspend fun clearTable()

    /**
     * Highest rating first; Room re-emits whenever the customers table changes.
     */
    @Query("SELECT * FROM customers WHERE deleted = 0 ORDER BY rating DESC")
    fun collectAll(): Flow<List<CustomerEntity>>

    @Query("SELECT * FROM customers WHERE folderId = :folderId AND deleted = 0")
    fun collectByFolder(folderId: String): Flow<List<CustomerEntity>>

    /**
     * Soft-deleted rows stay here until synced, so pending deletions are included.
     */
    @Query("SELECT * FROM customers WHERE syncStatus = 0")
    fun collectBySync(): Flow<List<CustomerEntity>>

    @Query("UPDATE customers SET syncStatus = 0, deleted = 1, updatedAt = :updatedAt WHERE id = :id")
    suspend fun softDelete(id: String, updatedAt: Long)

    @Query("UPDATE customers SET syncStatus = 0, deleted = 1, updatedAt = :updatedAt WHERE id IN (:ids)")
    suspend fun softDelete(ids: List<String>, updatedAt: Long)

    @Query("SELECT * FROM customers WHERE folderId = :folderId AND deleted = 0")
    suspend fun getByFolder(folderId: String): List<CustomerEntity>

    @Query("SELECT * FROM customers WHERE deleted = 0 AND id IN (:ids)")
    suspend fun getCustomersByIds(ids: List<String>): List<CustomerEntity>

    /**
     * No deleted filter: a soft-deleted customer is still returned, and null comes back only if
     * the id is absent.
     */
    @Query("SELECT * FROM customers WHERE id = :id")
    suspend fun getById(id: String): CustomerEntity?

    @Transaction
    @Query("SELECT * FROM customers WHERE id = :customerId")
    suspend fun getCustomerWithSales(customerId: String): CustomerWithDetailsEntity

    /**
     * Case-insensitive match that skips the row being edited. Checking Bob for id a returns true
     * if another row, b, holds bob.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM customers WHERE lower(name) = lower(:name) AND id != :excludeId)")
    suspend fun existsByName(name: String, excludeId: String): Boolean

    /**
     * Clears the folderId of a folder's customers, keeping the rows, and marks them for sync.
     */
    @Query("UPDATE customers SET syncStatus = 0, folderId = '', updatedAt = :updatedAt WHERE folderId = :folderId")
    suspend fun clearFolder(folderId: String, updatedAt: Long)

    @Query("UPDATE customers SET syncStatus = 0, deleted = 1, updatedAt = :updatedAt WHERE folderId = :folderId")
    suspend fun softDeleteByFolder(folderId: String, updatedAt: Long)

    /**
     * Removes the rows outright, leaving nothing for sync to report.
     */
    @Query("DELETE FROM customers WHERE folderId = :folderId")
    suspend fun hardDeleteByFolder(folderId: String)

    /**
     * Same statement as softDeleteByFolder.
     */
    @Query("UPDATE customers SET syncStatus = 0, deleted = 1, updatedAt = :updatedAt WHERE folderId = :folderId")
    suspend fun deleteByFolder(folderId: String, updatedAt: Long)

    @Query("UPDATE customers SET syncStatus = 1 WHERE id IN (:ids)")
    suspend fun updateAllAsSynchronized(ids: List<String>)
}
