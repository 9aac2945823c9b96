package app.viewmodel

import app.mapping.CustomerMapper
import com.welrotro.streamhub.core.local.entities.CustomerEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@JvmName("mapCustomersToModel")
fun Flow<List<CustomerEntity>>.mapToModel() = map { it.map(CustomerMapper::toCustomer) }
