/*
 * Keeps a set of selected items in a MutableStateFlow that starts empty, and exposes it read-only
 * through selectedIdsFlow.
 */
package ui.selection;

import app.ui.state.SyncState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Set;

public final class SelectionState {
    public final MutableStateFlow selectedIds = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    public final StateFlow selectedIdsFlow = FlowKt.asStateFlow(selectedIds);

    public final void setSyncing(SyncState item, boolean selected) {
        MutableStateFlow selectedIds = this.selectedIds;
        // Edits a copy, so the published set is replaced rather than changed in place. Adding an
        // item that is already present gives an equal set, which StateFlow treats as no change and
        // does not emit.
        Set set = CollectionsKt.toMutableSet((Iterable) selectedIds.getValue());
        if (selected) {
            set.add(item);
        } else {
            set.remove(item);
        }
        selectedIds.setValue(set);
    }
}
