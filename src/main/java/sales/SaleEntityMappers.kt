/*
 * Exposes the sale entity-to-domain mapping from app.mapping.sales under this package.
 */
package sales

import app.mapping.sales.toDomain as toSale
import com.welrotro.streamhub.core.local.entities.SaleEntity

fun SaleEntity.toDomain() = toSale()
