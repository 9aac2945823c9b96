/*
 * Streams the remote subscription and saves its active flag into local settings as each non-null
 * value passes.
 */
package app.data.repository

import app.remote.FirebaseSubscriptionDataSource
import app.settings.AppInitializer
import app.settings.saveSubscriptionStatus
import com.welrotro.streamhub.domain.models.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

class SubscriptionRepository(
    private val firebaseDatasource: FirebaseSubscriptionDataSource,
    private val dataStore: AppInitializer,) {

    /**
     * catch sits before onEach, so an upstream error becomes a single null that is emitted but not
     * saved. Errors thrown while saving are not caught here.
     */
    fun subscriptions(): Flow<Subscription?> {
        return firebaseDatasource
            .getSubscription()
            .catch { emit(null) }
            .onEach { subscription ->
                if (subscription != null) {
                    // Persist the subscription state in the local preferences
                    dataStore.saveSubscriptionStatus(subscription.isActive)
                }
            }
    }
}
