/*
 * Holds subscription state; both values default to zero when not given.
 */
package com.welrotro.streamhub.domain.models

data class Subscription(
    val isActive: Int = 0,
    val expiryTimeMillis: Long = 0L,
)
