/*
 * Stores a chosen supplier's id or a chosen image path in AddAccountCompleteViewModel, then sets
 * imageLoading to false. Case 0 expects a Supplier; every other caseIndex expects a String path,
 * and a wrong input type throws ClassCastException before imageLoading is reset.
 */
package app.inventory

import androidx.compose.runtime.MutableState
import app.model.AccountField
import app.viewmodel.AddAccountCompleteViewModel
import com.welrotro.streamhub.domain.models.Supplier

class SupplierSelectionCallback(
    val viewModel: AddAccountCompleteViewModel,
    val imageLoading: MutableState<Boolean>,
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when(this.caseIndex) {
            0 -> {
        val supplier = input as Supplier
        viewModel.updateField(AccountField.SUPPLIER_ID, supplier.id)
        imageLoading.value = false
    } 
            else -> {
        val imagePath = input as String
        viewModel.updateField(AccountField.IMAGE, imagePath)
        imageLoading.value = false
    }
        }
    }
}
