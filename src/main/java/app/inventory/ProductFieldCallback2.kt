/*
 * Applies one input value to AddAccountCompleteViewModel, with caseIndex choosing the action. Case
 * 0 toggles a tag id in the state's tag list; cases 1 to 6 send the string to updateField under
 * one AccountField each, and any other index, negative ones included, writes the email.
 */
package app.inventory

import app.model.AccountField
import app.viewmodel.AddAccountCompleteViewModel
import kotlinx.coroutines.flow.update

class ProductFieldCallback2(
    val viewModel: AddAccountCompleteViewModel,
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when(this.caseIndex) {
            0 -> {
        val tagId = input as String
        // update can rerun this lambda when another writer changed the state first, so the list is
        // copied fresh from it each time; toggling "a" on [a, b] gives [b], and on [b] gives [b,
        // a].
        viewModel.state.update {
            val updatedTags = it.tags.toMutableList()
            if (updatedTags.contains(tagId)) {
                updatedTags.remove(tagId)
            } else {
                updatedTags.add(tagId)
            }
            it.copy(tags = updatedTags)
        }
    } 
            1 -> {
        val value = input as String
        viewModel.updateField(AccountField.PASSWORD, value)
    } 
            2 -> {
        val value = input as String
        viewModel.updateField(AccountField.SALE_PRICE, value)
    } 
            3 -> {
        val value = input as String
        viewModel.updateField(AccountField.PURCHASE_PRICE, value)
    } 
            4 -> {
        val value = input as String
        viewModel.updateField(AccountField.NOTE, value)
    } 
            5 -> {
        val value = input as String
        viewModel.updateField(AccountField.NAME, value)
    } 
            6 -> {
        val value = input as String
        viewModel.updateField(AccountField.STOCK, value)
    } 
            else -> {
        val value = input as String
        viewModel.updateField(AccountField.EMAIL, value)
    }
        }
    }
}
