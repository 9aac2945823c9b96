/*
 * Supplies the bodies of animated visibility sections in a product form, where a kind fixed at
 * construction picks a profile selector, a stock amount field, or an email and password pair. Each
 * widget reads its current value from the shared ProductsState holder. Edits go back through a
 * ViewModelCallback whose own kind, 6 to 9, tells the view model which field changed.
 */
package app.inventory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welrotro.streamhub.R
import fields.LabeledTextField
import selectors.ProfilesSelector
import app.state.ProductsState
import app.viewmodel.CustomerViewModel2

class VisibilityContent(
    @JvmField val viewModel: CustomerViewModel2,
    @JvmField val stateHolder: MutableState<ProductsState>,
    @JvmField val kind: Int
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(scope: Any?) {
        when (this.kind) {
            // remember keyed on the view model keeps one callback per call site across
            // recompositions and builds a new one only when a different view model is passed in.
            0 -> {
                // scope: AnimatedVisibilityScope
                ProfilesSelector(stateHolder.value.profiles,
                    remember(viewModel) { ViewModelCallback(viewModel, 6) })
                return
            }

            1 -> {
                // scope: AnimatedVisibilityScope
                LabeledTextField(
                    stateHolder.value.stock.toString(),
                    remember(viewModel) { ViewModelCallback(viewModel, 7) },
                    stringResource(R.string.amount_label))
                return
            }

            else -> {
                // scope: AnimatedVisibilityScope
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Reading stateHolder.value during composition subscribes these fields, so
                    // storing a new ProductsState in the holder recomposes them with the updated
                    // email and password.
                    val email = stateHolder.value.email
                    val emailCallback = remember(viewModel) { ViewModelCallback(viewModel, 8) }
                    LabeledTextField(email, emailCallback,
                        stringResource(R.string.email_label))
                    LabeledTextField(
                        stateHolder.value.password,
                        remember(viewModel) { ViewModelCallback(viewModel, 9) },
                        stringResource(R.string.password_label))
                }
                return
            }
        }
    }
}
