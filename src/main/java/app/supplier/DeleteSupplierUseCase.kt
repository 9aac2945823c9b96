/*
 * Deletes one supplier with a soft or hard delete, chosen from the first value of the subscription
 * flow. Any exception from that read or from either delete is returned as a failed Result.
 */
package app.supplier

import app.data.repository.SubscriptionRepository
import app.data.repository.SupplierRepository
import com.welrotro.streamhub.domain.models.Supplier
import kotlinx.coroutines.flow.first
import app.mapping.toSupplierEntity

class DeleteSupplierUseCase(
    private val repository: SupplierRepository,
    private val subscriptionRepository: SubscriptionRepository,
) {

    suspend fun deleteSupplier(supplier: Supplier): Result<Unit> {
        return try {
            val activeSubscription =
                subscriptionRepository.subscriptions().first()

            // With an active subscription the supplier is only marked as deleted
            if (
                activeSubscription != null &&
                activeSubscription.isActive == 1
            ) {
                // The current time is passed as the deletion timestamp.
                repository.suppliersDao.softDelete(
                    supplier.id,
                    System.currentTimeMillis(),
                )

                return Result.success(
                    Unit,
                )
            }


            // A null subscription, or any isActive other than 1 such as 0, leads to this physical
            // delete of the row.
            repository.suppliersDao.hardDelete(listOf(supplier.toSupplierEntity()))
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
