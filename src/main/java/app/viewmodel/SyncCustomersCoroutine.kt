/*
 * Applies the tags from the owner's state to every selected customer, keeping each customer's
 * other fields, with handleResult called once per update.
 */
package app.viewmodel

internal class SyncCustomersCoroutine(private val owner: CustomerViewModel) {
    internal suspend operator fun invoke() {
        val customers = owner.state.value.selectedCustomers
        val tags = owner.state.value.tags
        for (c in customers) {
            val result = owner.useCases.updateCustomer.update(c.name, c.whatsApp, c.telegram, c.rating, c.note, tags, c)
            CustomerViewModel.handleResult(owner, result)
        }
    }
}
