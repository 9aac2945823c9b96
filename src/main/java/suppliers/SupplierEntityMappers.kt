/*
 * Exposes SupplierMapper's entity-to-domain conversion as a SupplierEntity extension in this
 * package.
 */
package suppliers

import app.mapping.SupplierMapper
import com.welrotro.streamhub.core.local.entities.SupplierEntity

fun SupplierEntity.toDomain() = SupplierMapper.toDomain(this)
