/*
 * Converts customers between the domain model and the entity row by position, pairing synced with
 * syncStatus. toCustomerEntity is an extension shortcut for the same conversion, and both
 * directions must keep the same field order.
 */
package app.mapping

import com.welrotro.streamhub.core.local.entities.CustomerEntity
import com.welrotro.streamhub.domain.models.Customer

object CustomerMapper {
    fun toEntity(domain: Customer) = with(domain) {
        CustomerEntity(id, folderId, name, whatsApp, telegram, rating, note, tags, synced, deleted, createdAt, updatedAt)
    }

    fun toCustomer(entity: CustomerEntity) = with(entity) {
        Customer(id, folderId, name, whatsApp, telegram, rating, note, tags, syncStatus, deleted, createdAt, updatedAt)
    }
}

fun Customer.toCustomerEntity() = CustomerMapper.toEntity(this)
