package app.viewmodel

import app.mapping.products.toDomain
import com.welrotro.streamhub.core.local.entities.ProductEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Live products only: soft-deleted rows (deleted = 1) stay in Room for sync but leave the list. */
@JvmName("mapProductsToModel")
fun Flow<List<ProductEntity>>.mapToModel() = map { rows -> rows.filter { it.deleted == 0 }.map { it.toDomain() } }
