/*
 * Saves edits to an existing customer from the owner view model's current form state, then hands
 * the outcome to the view model's shared result handler.
 */
package app.viewmodel

import app.errors.AppException
import com.welrotro.streamhub.domain.models.Customer

internal class ProcessCustomerCoroutine(private val owner: CustomerViewModel, private val customer: Customer) {
    internal suspend operator fun invoke() {
        // Read once, so every field comes from the same state snapshot.
        val s = owner.state.value
        // The updater throws its validation errors (empty name, name taken); they show as failures, as the add form's do.
        val result = try { owner.useCases.updateCustomer.update(s.name, s.whatsApp, s.telegram, s.rating, s.note, s.tags, customer) } catch (e: AppException) { Result.failure(e) }
        CustomerViewModel.handleResult(owner, result)
    }
}
