package com.welrotro.streamhub.core.local.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welrotro.streamhub.core.local.entities.ProductEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the products table. Rows are soft-deleted by setting deleted = 1 and syncStatus =
 * 0, so that the deletion is still picked up by collectBySync.
 */
@Dao
interface ProductsDao {
    /**
     * REPLACE overwrites a row with the same primary key instead of failing, so adding an
     * already-stored product acts as a full overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(product: ProductEntity)

    /**
     * Batch form of add with the same REPLACE rule for each row. An empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(products: List<ProductEntity>)

    /**
     * Matches rows by primary key. A product with no stored row is not inserted.
     */
    @Update
    suspend fun update(product: ProductEntity)

    /**
     * Batch form of update. Entries with no matching id are skipped rather than inserted.
     */
    @Update
    suspend fun update(products: List<ProductEntity>)

    /**
     * Marks the given products as synced
     */
    @Query("UPDATE products SET syncStatus = 1 WHERE id IN (:ids)")
    suspend fun updateAllAsSynchronized(ids: List<String>)

    /**
     * Collects all products as flow from Room, useful for observing products at
     * local database's level
     *
     * @return List of all products as flow from Room
     *
     */
    @Query("SELECT * FROM products")
    fun collectAll(): Flow<List<ProductEntity>>

    /**
     * Collects by syncStatus = 0 as flow from Room, useful for observing
     * non-synced records at local database's level
     *
     * @return List of non-synced products as flow from Room
     *
     */
    @Query("SELECT * FROM products WHERE syncStatus = 0")
    fun collectBySync(): Flow<List<ProductEntity>>

    /**
     * Collects by folder as flow from Room
     *
     * @return List of non-deleted products in the folder as flow from Room
     *
     */
    @Query("SELECT * FROM products WHERE folderId = :folder AND deleted = 0")
    fun collectByFolder(folder: String): Flow<List<ProductEntity>>

    /**
     * Gets [ProductEntity] through his id
     *
     * @param id , id supplied by [ProductEntity]
     * @return product if exists, otherwise null
     *
     */
    @Query("SELECT * FROM products WHERE id = :id")
    suspend fun getById(id: String): ProductEntity?

    /**
     * Gets [ProductEntity] through his associated folder
     * @param folder , folderName supplied by [ProductEntity]
     * @return list of products if exists, otherwise empty list
     */
    @Query("SELECT * FROM products WHERE folderId = :folder ORDER BY createdAt ASC")
    suspend fun getByFolder(folder: String): List<ProductEntity>

    /**
     * Returns every matching row, including soft-deleted ones, because there is no deleted filter.
     */
    @Query("SELECT * FROM products WHERE email = :email")
    suspend fun getProductsByEmail(email: String): List<ProductEntity>

    /**
     * Reports whether a live product already uses this name. Deleted rows never count, so a
     * soft-deleted product's name can be reused.
     */
    @Query(
        "SELECT EXISTS(" +
                "SELECT 1 FROM products " +
                "WHERE name = :name AND deleted = 0 AND " +
                "(:ignoreId IS NULL OR id != :ignoreId)" +
                ")"
    )
    /**
     * When editing, pass the product's own id as ignoreId so its own row is not reported as a
     * duplicate of itself.
     */
    suspend fun existProduct(name: String, ignoreId: String = ""): Boolean

    /**
     * Deletes logically a specific product
     * @param id, product's id
     * @param timestamp, milliseconds of the update product
     *
     */
    @Query("UPDATE products SET syncStatus = 0 , deleted = 1 , updatedAt = :timestamp WHERE id = :id")
    suspend fun softDelete(id: String, timestamp: Long)

    /**
     * Deletes logically products through associated folder
     * @param folder , folder name associated to the products
     * @param timestamp, updated date of the products
     *
     */
    @Query("UPDATE products SET syncStatus = 0, deleted = 1, folderId = '', updatedAt = :timestamp WHERE folderId = :folder")
    suspend fun deleteByFolder(folder: String, timestamp: Long)

    /**
     * Deletes permanently a specific product
     * @param product
     *
     */
    @Delete
    suspend fun hardDelete(product: ProductEntity)

    /**
     * Deletes permanently some products
     * @param products
     *
     */
    @Delete
    suspend fun hardDelete(products: List<ProductEntity>)

    /**
     * Deletes permanently products by folder name
     * @param folder , folderName associated to the products
     *
     */
    @Query("DELETE FROM products WHERE folderId = :folder")
    suspend fun hardDeleteByFolder(folder: String)

    /**
     * Deletes all products from products table
     *
     */
    @Query("DELETE FROM products")
    suspend fun clearTable()

    /**
     * Same effect as deleteByFolder and softDeleteByFolder. Rows are detached from the folder, so
     * getByFolder no longer returns them afterwards.
     */
    @Query("UPDATE products SET folderId = '', syncStatus = 0, deleted = 1, updatedAt = :timestamp WHERE folderId = :folder")
    suspend fun clearFolder(folder: String, timestamp: Long)

    /**
     * Deletes logically some products
     * @param ids List of associated ids
     * @param timestamp new updatedAt for those products
     *
     */
    @Query("UPDATE products SET syncStatus = 0, deleted = 1, updatedAt = :timestamp WHERE id IN (:ids)")
    suspend fun softDelete(ids: List<String>, timestamp: Long)

    /**
     * Deletes all products located in the associated folder
     *
     * @param folder Folder name associated to the products
     * @param timestamp [Long] Timestamp when products were deleted
     *
     */
    @Query("UPDATE products SET syncStatus = 0, deleted = 1, folderId = '', updatedAt = :timestamp WHERE folderId = :folder")
    suspend fun softDeleteByFolder(folder: String, timestamp: Long)
}
