/*
 * Adds the customers currently selected in the owner's state to the given folder, then passes the
 * use case result to CustomerViewModel.handleResult.
 */
package app.viewmodel

internal class SearchSalesCoroutine(private val owner: CustomerViewModel, private val folder: String) {
    internal suspend operator fun invoke() {
        val saveSelectionToFolderUseCase = owner.useCases.addCustomerToFolder
        val it = owner.state.value.selectedCustomers
        CustomerViewModel.handleResult(owner, saveSelectionToFolderUseCase.addToFolder(folder, it))
    }
}
