/*
 * Holds the optional subscription and counts of expiring sales, expiring products and pending
 * sales, all zero by default.
 */
package app.state

import com.welrotro.streamhub.domain.models.Subscription

data class HomeState(
    val subscription: Subscription? = null,
    val expiringSalesCount: Int = 0,
    val expiringProductsCount: Int = 0,
    val pendingSalesCount: Int = 0
)
