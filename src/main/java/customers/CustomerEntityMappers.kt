/*
 * Extension that passes a Room customer row to CustomerMapper and returns its domain form.
 */
package customers

import app.mapping.CustomerMapper
import com.welrotro.streamhub.core.local.entities.CustomerEntity

fun CustomerEntity.toDomain() = CustomerMapper.toCustomer(this)
