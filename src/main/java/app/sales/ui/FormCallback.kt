/*
 * Routes one untyped callback argument to a DashboardStore action chosen by the integer kind fixed
 * at construction. Kinds 0 through 6 cast the argument to String, and any other kind casts it to
 * Supplier, so an argument of the wrong type throws ClassCastException.
 */
package app.sales.ui

import app.model.ContactType
import app.viewmodel.DashboardStore
import com.welrotro.streamhub.domain.models.Supplier

class FormCallback(
    private val viewModel: DashboardStore,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> viewModel.query.value = argument as String
            1 -> viewModel.onTagSelected(argument as String)
            2 -> viewModel.onContactChanged(ContactType.NAME, argument as String)
            3 -> viewModel.onContactChanged(ContactType.WHATSAPP, argument as String)
            4 -> viewModel.onContactChanged(ContactType.TELEGRAM, argument as String)
            5 -> viewModel.onContactChanged(ContactType.NOTE, argument as String)
            6 -> viewModel.onTagSelected(argument as String)
            else -> viewModel.onSupplierSelected(argument as Supplier)
        }
    }
}
