/*
 * Maps one product to a Room row in the "products" table, linked to a folder and a supplier by
 * string ids, with a default for every field so an empty instance can be built.
 */
package com.welrotro.streamhub.core.local.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Deleting a referenced folder or supplier resets folderId or supplierId to the column's schema
 * default instead of deleting the product; indexing both columns avoids full-table scans when
 * parent rows change.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = FolderEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("folderId"),
            onDelete = ForeignKey.Companion.SET_DEFAULT
        ),
        ForeignKey(
            entity = SupplierEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("supplierId"),
            onDelete = ForeignKey.Companion.SET_DEFAULT
        )
    ],
    tableName = "products",
    indices = [Index(value = ["folderId"]), Index(value = ["supplierId"])]
)
/**
 * Room can store accounts, childProductIds, childProductProfileSelections and tags only through
 * type converters, and Java serialization of this class succeeds only if CredentialEntity is
 * serializable too.
 */
data class ProductEntity(
    @PrimaryKey
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val folderId: String = "",  // Relación con folders → FolderEntity.id
    val supplierId: String = "",
    val email: String = "",
    val password: String = "",
    val salePrice: Double = 0.0,
    val purchasePrice: Double = 0.0,
    val accounts: List<CredentialEntity> = emptyList(),
    val stock: Int = 0,
    val note: String = "",
    val type: Int = 5,
    val expirationDate: Long = 0,
    val childProductIds: List<String> = emptyList(),
    val childProductProfileSelections: Map<String, String> = emptyMap(),
    val tags: List<String> = emptyList(),
    val syncStatus : Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L

) : Serializable
