/*
 * Builds a two-argument function reference whose type picks which update it applies to its
 * receiver view model. Type 0 sets one sale form field. Type 1 toggles a profile choice for a
 * combo key. Type 2 edits the draft tag's name and color. Any other type does nothing.
 */
package app.sales.ui2

import app.form.SaleField as SaleFormField
import app.viewmodel.SaleFormViewModel
import app.viewmodel.TagViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StateUpdater(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val type: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        when (type) {
            0 -> {
                p1 as SaleFormField
                p2 as String
                val viewModel = receiver as SaleFormViewModel
                viewModel.updateField(p1, p2)
            }
            1 -> {
                val comboKey = p1 as String
                val profile = p2 as String
                val viewModel = receiver as SaleFormViewModel
                // The update call reapplies the lambda if the state changed in between, so the
                // toggle works on the latest selections.
                viewModel._formState.update { current ->
                    val updatedSelections = current.comboProfileSelections.toMutableMap()
                    // For example, with selections {A: p1}, calling with (A, p1) removes A, while
                    // calling with (A, p2) replaces it with p2.
                    if (updatedSelections[comboKey] == profile) {
                        updatedSelections.remove(comboKey)
                    } else {
                        updatedSelections[comboKey] = profile
                    }
                    current.copy(
                        comboProfileSelections = updatedSelections
                    )
                }
            }
            2 -> {
                p1 as String?
                p2 as String?
                val viewModel = receiver as TagViewModel
                // A null argument keeps the current value, so (null, red) changes only the color.
                viewModel.state.update { current ->
                    current.copy(
                        draftTag = current.draftTag.copy(
                            name = p1 ?: current.draftTag.name,
                            color = p2 ?: current.draftTag.color
                        )
                    )
                }
            }
            // The else branch was foundation FocusableNode.onFocusEvent (library code, left to foundation).
        }
    }
}
