/*
 * Builds a new customer from the form fields in the current state snapshot, adds it, and passes
 * the result to CustomerViewModel.handleResult.
 */
package app.viewmodel

internal class SaveCustomerCoroutine(private val owner: CustomerViewModel) {
    internal suspend operator fun invoke() {
        val uiState = owner.state.value
        val result = owner.useCases.addCustomer.add(uiState.name, uiState.whatsApp, uiState.telegram, uiState.rating, uiState.note, uiState.tags)
        CustomerViewModel.handleResult(owner, result)
    }
}
