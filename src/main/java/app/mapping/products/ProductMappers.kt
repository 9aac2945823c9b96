/*
 * Converts products between their row and domain forms. Each nested credential is copied into the
 * matching type, so the two sides never share credential objects.
 */
package app.mapping.products

import com.welrotro.streamhub.core.local.entities.CredentialEntity
import com.welrotro.streamhub.core.local.entities.ProductEntity
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Product

/** Room row <-> domain product; the row's syncStatus is the model's synced. */
fun ProductEntity.toDomain() = Product(
    id, name, image, folderId, supplierId, email, password, salePrice, purchasePrice,
    accounts.map { Credential(it.email, it.password, it.pin, it.image, it.profiles) }, stock, note, type,
    expirationDate, childProductIds, childProductProfileSelections, tags, syncStatus, deleted, createdAt, updatedAt
)

fun Product.toEntity() = ProductEntity(
    id, name, image, folderId, supplierId, email, password, salePrice, purchasePrice,
    accounts.map { CredentialEntity(it.email, it.password, it.pin, it.image, it.profiles) }, stock, note, type,
    expirationDate, childProductIds, childProductProfileSelections, tags, synced, deleted, createdAt, updatedAt
)
