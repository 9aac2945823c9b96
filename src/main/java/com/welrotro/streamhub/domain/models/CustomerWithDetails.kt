package com.welrotro.streamhub.domain.models

/**
 * A customer with every sale made to them, each paired with its product.
 */
data class CustomerWithDetails(
    val customer: Customer,
    val sales: List<SaleWithProduct>
)
