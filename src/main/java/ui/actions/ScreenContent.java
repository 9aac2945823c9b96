/*
 * Restart lambda for the supplier picker: it stores every argument of one SupplierPicker call and,
 * when invoked with a Composer, makes the same call again. The flag bits come from the captured
 * $$changed, not from the second argument, which is read and discarded.
 */
package ui.actions;

import com.welrotro.streamhub.domain.models.Supplier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.ScreenHelpersKt;
import app.viewmodel.TagsState;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final /* synthetic */ boolean $allowAll;
    public final /* synthetic */ List $availableFolders;
    public final /* synthetic */ List $availableLabels;
    public final /* synthetic */ List $availableSuppliers;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ TagsState $labelState;
    public final /* synthetic */ List $selectedFolders;
    public final /* synthetic */ NavController $selectedFoldersState;
    public final /* synthetic */ Supplier $selectedSupplier;
    public final /* synthetic */ Function1 $onConfirmSelection;
    public final /* synthetic */ Function1 $onCancel;
    public final /* synthetic */ Function1 $onClear;
    public final /* synthetic */ Function1 $onSelect;

    /**
     * Parameters map to fields in order. The four callbacks go to onSelect, onCancel, onClear and
     * onConfirmSelection, and the final int becomes $$changed.
     */
    public /* synthetic */ ScreenContent(boolean z, List list, List list2, List list3, TagsState tagsState, List list4, NavController navController, Supplier supplier, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.$allowAll = z;
        this.$availableSuppliers = list;
        this.$availableLabels = list2;
        this.$availableFolders = list3;
        this.$labelState = tagsState;
        this.$selectedFolders = list4;
        this.$selectedFoldersState = navController;
        this.$selectedSupplier = supplier;
        this.$onSelect = function1;
        this.$onCancel = function12;
        this.$onClear = function13;
        this.$onConfirmSelection = function14;
        this.$$changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags, so the repeated call gets
        // flags derived from the first call. For example, a captured 6 becomes 7 before the
        // update.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Callbacks go back in the order they were received, so swapping constructor arguments
        // would wire the wrong handler to each picker action.
        ScreenHelpersKt.SupplierPicker(this.$allowAll, this.$availableSuppliers, this.$availableLabels, this.$availableFolders, this.$labelState, this.$selectedFolders, this.$selectedFoldersState, this.$selectedSupplier, this.$onSelect, this.$onCancel, this.$onClear, this.$onConfirmSelection, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
