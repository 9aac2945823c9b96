/*
 * Runs the owner's deleteCustomersOfFolder use case for one folder and passes its result to
 * CustomerViewModel.handleResult.
 */
package app.viewmodel

internal class LoadDetailsCoroutine(private val owner: CustomerViewModel, private val folder: String) {
    internal suspend operator fun invoke() {
        val result = owner.useCases.deleteCustomersOfFolder.execute(folder)
        CustomerViewModel.handleResult(owner, result)
    }
}
