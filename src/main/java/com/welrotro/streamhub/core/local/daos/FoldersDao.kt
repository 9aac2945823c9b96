/*
 * Room queries for folders, which are grouped by a type string. Soft deletes set deleted = 1 and
 * syncStatus = 0, so the folder leaves the typed lists but stays in the sync list.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welrotro.streamhub.core.local.entities.FolderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FoldersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(folder: FolderEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(folders: List<FolderEntity>)

    @Update
    suspend fun update(folder: FolderEntity)

    @Update
    suspend fun update(folders: List<FolderEntity>)

    @Delete
    suspend fun hardDelete(folder: FolderEntity)

    @Delete
    suspend fun hardDelete(folders: List<FolderEntity>)

    /**
     * Sets syncStatus to 1 on the given ids once they are synced.
     */
    @Query("UPDATE folders SET syncStatus = 1 WHERE id IN (:ids)")
    suspend fun updateAllAsSynchronized(ids: List<String>)

    /**
     * Re-emits on every change to the folders table.
     */
    @Query("SELECT * FROM folders WHERE type = :type AND deleted = 0 ORDER BY name ASC")
    fun collectByType(type: String): Flow<List<FolderEntity>>

    @Query("SELECT * FROM folders WHERE syncStatus = 0")
    fun collectBySync(): Flow<List<FolderEntity>>

    /**
     * A case-insensitive name check within one type: Work matches work of the same type but not of
     * another type. excludeId lets an edit ignore its own row.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM folders WHERE lower(name) = lower(:name) AND type = :type AND id != :excludeId)")
    suspend fun existsByName(name: String, type: String, excludeId: String): Boolean

    @Query("UPDATE folders SET syncStatus = 0, deleted = 1, updatedAt = :updatedAt WHERE id = :id")
    suspend fun softDelete(id: String, updatedAt: Long)

    @Query("UPDATE folders SET syncStatus = 0, deleted = 1, updatedAt = :updatedAt WHERE id IN (:ids)")
    suspend fun softDelete(ids: List<String>, updatedAt: Long)

    @Query("DELETE FROM folders")
    suspend fun clearTable()
}
