/*
 * Holds a sync status flow that starts as SYNCED. At creation it launches a SyncStatusState built
 * from this view model in viewModelScope, so that work is cancelled when the view model is
 * cleared.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.ConnectivityObserver
import ui.selection.SelectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.viewmodel.ScoreViewState as MessageState

class SyncViewModel2(
    val connectivityObserver: ConnectivityObserver,
    val syncManager: SelectionState
) : ViewModel() {

    /**
     * Auxiliary state flow to hold the status state.
     */
    val _status = MutableStateFlow(MessageState.SYNCED)

    /**
     * The status state.
     */
    val status = _status.asStateFlow()

    init {
        // Passes the whole view model, which exposes its observer, manager and mutable status
        // publicly.
        viewModelScope.launch { SyncStatusState(this@SyncViewModel2)() }
    }


}
