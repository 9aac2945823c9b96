/*
 * Describes one plan; all five properties are required at construction.
 */
package com.welrotro.streamhub.domain.models

data class SubscriptionPlan(
    val productId: String,
    val title: String,
    val price: String,
    val offerToken: String,
    val priceMicros: Long
)
