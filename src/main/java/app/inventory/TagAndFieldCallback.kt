/*
 * Applies one input value to AddAccountByProfileViewModel, with caseIndex choosing the action.
 * Case 0 toggles a tag id in the state's tag list; cases 1 to 5 send the string to updateField
 * under one AccountField each, and any other index, negative ones included, writes the email.
 */
package app.inventory

import app.model.AccountField
import app.viewmodel.AddAccountByProfileViewModel
import kotlinx.coroutines.flow.update

class TagAndFieldCallback(
    val viewModel: AddAccountByProfileViewModel,
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when(this.caseIndex) {
            0 -> {
        val tagId = input as String
        // The list is rebuilt inside update, which can rerun the lambda when the state changed
        // meanwhile, so the remove-or-add decision is always made against the current tags; a list
        // without duplicates stays without them.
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
            // Unlike the other cases, case 6 takes an Int and stores its decimal text as PROFILES,
            // so 4 becomes "4"; a String input here throws ClassCastException.
            6 -> {
        val value = input as Int
        viewModel.updateField(AccountField.PROFILES, value.toString())
    } 
            else -> {
        val value = input as String
        viewModel.updateField(AccountField.EMAIL, value)
    }
        }
    }
}
