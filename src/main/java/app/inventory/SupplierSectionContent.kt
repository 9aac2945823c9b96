/*
 * Renders one part of a supplier chooser, with caseIndex choosing between the selected-supplier
 * row and an arrow icon. supplierState holds a different type per case: a nullable Supplier for
 * cases 0 to 3, and a Float rotation in degrees for any other index. supplierQuery is a shared
 * flag that taps on the row flip and the arrow reads, so a row and an arrow built on the same
 * MutableState stay in step.
 */
package app.inventory

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import app.ui.icons.IconCacheHolder
import app.ui.icons.IconProvider
import app.ui.resources.StringResources
import com.welrotro.streamhub.domain.models.Supplier

class SupplierSectionContent(
    val supplierState: State<*>,
    val supplierQuery: MutableState<Boolean>,
    val caseIndex: Int,
) {
    @Composable
    operator fun invoke() {
        // Any caseIndex other than 0 to 3 draws the arrow: openedIcon while supplierQuery is true,
        // closedIcon otherwise, rotated about Z by supplierState's value, so 180f turns it upside
        // down; a non-Float value there throws ClassCastException.
        when(this.caseIndex) {
            // Cases 0 to 3 render the same content: a present supplier is shown, and a null one
            // falls back to the selection_none text.
            0 -> if ((supplierState.value as Supplier?) != null) {
                    (supplierState.value as Supplier?)!!.ShowSupplier(false, {
                        // Each tap flips the flag from true to false or back, so two taps return
                        // it to where it started.
                        supplierQuery.value = !supplierQuery.value
                    }, {})
                } else {
                    // With no supplier selected the placeholder gets the same toggle, so the flag
                    // can still be flipped before anything is chosen.
                    stringResource(StringResources.selection_none)
                        .Message(onClick = {
                            supplierQuery.value = !supplierQuery.value
                        })
                }
            1 -> if ((supplierState.value as Supplier?) != null) {
                    (supplierState.value as Supplier?)!!.ShowSupplier(false, {
                        supplierQuery.value = !supplierQuery.value
                    }, {})
                } else {
                    stringResource(StringResources.selection_none)
                        .Message(onClick = {
                            supplierQuery.value = !supplierQuery.value
                        })
                }
            2 -> if ((supplierState.value as Supplier?) != null) {
                    (supplierState.value as Supplier?)!!.ShowSupplier(false, {
                        supplierQuery.value = !supplierQuery.value
                    }, {})
                } else {
                    stringResource(StringResources.selection_none)
                        .Message(onClick = {
                            supplierQuery.value = !supplierQuery.value
                        })
                }
            3 -> if ((supplierState.value as Supplier?) != null) {
                    (supplierState.value as Supplier?)!!.ShowSupplier(false, {
                        supplierQuery.value = !supplierQuery.value
                    }, {})
                } else {
                    stringResource(StringResources.selection_none)
                        .Message(onClick = {
                            supplierQuery.value = !supplierQuery.value
                        })
                }
            else -> Icon(
                    imageVector = if (supplierQuery.value) IconProvider.openedIcon() else IconCacheHolder.closedIcon(),
                    contentDescription = stringResource(2131886345),
                    modifier = Modifier.graphicsLayer { rotationZ = supplierState.value as Float },
                )
        }
    }
}
