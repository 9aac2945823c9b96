/*
 * A view model that only holds a mutable sale data state.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.state.SaleDataState
import kotlinx.coroutines.flow.MutableStateFlow

class SaleData : ViewModel() {
    val state = MutableStateFlow(SaleDataState())
}
