/*
 * Handles a selection from a picker by writing it into the account form's view model and then
 * closing the picker by setting the shared boolean state to false.
 */
package app.inventory

import androidx.compose.runtime.MutableState
import com.welrotro.streamhub.domain.models.Supplier
import app.model.AccountField as FormField
import app.viewmodel.AddAccountByProfileViewModel

class SupplierCallback(
    @JvmField val viewModel: AddAccountByProfileViewModel,
    @JvmField val stateHolder: MutableState<Boolean>,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Kind 0 casts the item to Supplier and stores its id. Every other kind casts it to String and
     * stores it as the image. A wrong item type throws on the cast before either state is touched.
     */
    override fun invoke(item: Any?) {
        when (this.kind) {
            0 -> {
                val supplier = item as Supplier
                viewModel.updateField(FormField.SUPPLIER_ID, supplier.id)
                stateHolder.value = false
            }
            else -> {
                val imagePath = item as String
                viewModel.updateField(FormField.IMAGE, imagePath)
                stateHolder.value = false
            }
        }
    }
}
