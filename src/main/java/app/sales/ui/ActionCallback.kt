/*
 * Packs a target and an argument into a no-argument function, so one class can stand in for many
 * small click lambdas. `invoke` switches on `kind` and casts `first` and `second` to the types
 * that branch expects. Depending on the branch it then calls a function value, calls a view model
 * method, writes a `MutableState`, navigates, or removes a Firebase listener. `ListItemRenderer`
 * builds kinds 0 and 2 inside `remember`, so one instance is reused while its inputs stay the
 * same.
 */
package app.sales.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.remote.FirebaseEntityListener
import app.viewmodel.CustomerViewModel
import app.viewmodel.ImageUploadViewModel
import app.viewmodel.MappedMovement
import app.viewmodel.MovementsViewModel
import app.viewmodel.ProductsViewModel as ProductViewModel
import app.viewmodel.DashboardStore as SupplierViewModel
import app.viewmodel.processAsset
import app.viewmodel.TagViewModel
import com.google.firebase.database.Query
import com.welrotro.streamhub.domain.models.Asset
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Supplier
import com.welrotro.streamhub.domain.models.Tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback without arguments; [kind] selects the action performed with [first] and [second].
 */
class ActionCallback(val kind: Int, val first: Any?, val second: Any?) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // A pair of the wrong types fails here with a ClassCastException. Casts to generic
        // function types check only the function arity, so the argument cast is what catches a
        // mismatch.
        when (kind) {
            0 -> (first as (Message) -> Unit)(second as Message)
            1 -> (first as (Product) -> Unit)(second as Product)
            2 -> (first as (Supplier) -> Unit)(second as Supplier)
            3 -> (first as CustomerViewModel).selectCustomer(second as Customer)
            // Kind 4 was material3's top app bar colour lerp (library code, left to material3).
            5 -> {
                val viewModel = first as ImageUploadViewModel
                val asset = second as Asset
                // Work runs on the IO dispatcher inside `viewModelScope`. `invoke` returns at once
                // without waiting, and the job is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) { processAsset(viewModel, asset) }
            }
            // Kinds 6 and 13 reverse the roles: `first` is the new value and `second` is the state
            // that receives it.
            6 -> (second as MutableState<Asset>).value = first as Asset
            // The selection is toggled with the wrapped `movement`, not with the `MappedMovement`
            // itself.
            7 -> (first as MovementsViewModel).toggleSelection((second as MappedMovement).movement)
            8 -> (first as ProductViewModel).toggleProductSelection(second as Product)
            9 -> (first as SupplierViewModel).onSupplierSelected(second as Supplier)
            10 -> {
                // Builds the route from the id, for example id 42 gives "product_details/42".
                val productId = (second as Product).id
                (first as NavController).navigate("product_details/$productId")
            }
            11 -> (first as (String) -> Unit)(second as String)
            12 -> (first as TagViewModel).selectTag(second as Tag)
            13 -> (second as MutableState<Tag>).value = first as Tag
            else -> (first as Query).removeEventListener(second as FirebaseEntityListener)
        }
        // The result is always Unit, so callers can cast an instance to `() -> Unit`.
        return Unit
    }
}
