package ui.selection;

import collections.CollectionsKt;
import collections.EmptyValues;
import flows.FlowExtensionsKt;
import flows.ReadOnlyFlow;
import flows.StateFlowHolder;

import java.util.Set;

/**
 * Holds the set of selected items as state that can be observed.
 */
public final class SelectionState {
    public final StateFlowHolder selectedIds = FlowExtensionsKt.mutableStateFlow(EmptyValues.INSTANCE);
    public final ReadOnlyFlow selectedIdsFlow = new ReadOnlyFlow(selectedIds);

    public final void setSelected(Selected item, boolean selected) {
        StateFlowHolder selectedIds = this.selectedIds;
        // A new set is built and then published, so the stored set is never changed in place.
        // Adding an item twice or removing one that is absent leaves the contents unchanged.
        Set set = CollectionsKt.toMutableSet((Iterable) selectedIds.getValue());
        if (selected) {
            set.add(item);
        } else {
            set.remove(item);
        }
        selectedIds.updateState(null, set);
    }
}
