/*
 * Pairs a Sale with a Product; both must be given at construction.
 */
package com.welrotro.streamhub.domain.models

data class SaleWithProduct(
    val sale: Sale,
    val product: Product
)
