/*
 * Gates the movement sync on the current subscription before starting it.
 */
package app.movement

import app.data.repository.MovementRepository
import app.data.repository.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/** Starts the movements push and pull in scope, for an active subscription only. */
class InitSyncProcessUseCase(
    private val repository: MovementRepository,
    private val subscription: SubscriptionRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // firstOrNull suspends until the first subscription value arrives. An empty flow or a null
        // value fails the check, as does any isActive other than exactly 1.
        if (subscription.subscriptions().firstOrNull()?.isActive == 1) {
            repository.collectAllMovements(scope)
            repository.refreshMovements(scope)
        }
    }
}
