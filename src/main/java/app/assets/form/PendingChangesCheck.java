/*
 * Answers, as a Boolean, whether a screen has something open or pending, using state holders
 * captured at construction. The two constructors set variant and give the same fields different
 * types. Variant 0 reads nullable selections, Boolean flags and a CustomersState. Variant 1 reads
 * a CreatePackageState error, five Boolean flags and an int counter. invoke checks the conditions
 * left to right, returns true at the first one that holds, and otherwise returns false.
 */
package app.assets.form;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.state.CreatePackageState;
import app.state.CustomersState;
import com.welrotro.streamhub.domain.models.Customer;
import com.welrotro.streamhub.domain.models.Folder;
import kotlin.jvm.functions.Function0;

public final class PendingChangesCheck
implements Function0 {
    public final MutableState customerState;
    /**
     * Holds a Boolean for variant 0 and a CreatePackageState for variant 1.
     */
    public final State isSaving;
    public final MutableState uiState;
    public final MutableState parentFolderState;
    public final MutableState folderState;
    public final MutableState isBusy;
    // which lambda body this instance runs
    public final int variant;
    /**
     * A Boolean MutableState for variant 0; for variant 1 it is a MutableIntState, cast back in
     * invoke.
     */
    public final MutableState listState;

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // Variant 0, the else-if below, is pending when the customer, folder or parent folder is
        // non-null, isBusy or isSaving is true, the tags sheet is shown, or listState is true.
        if (variant != 0) {
            MutableIntState counterState = (MutableIntState)this.listState;
            // Pending when the error is non-empty (TextUtils.isEmpty treats null and "" as empty),
            // any flag is true, or the counter is not -1. All flags false, error "" and counter -1
            // give false; counter 0 gives true.
            if (!android.text.TextUtils.isEmpty(((CreatePackageState)this.isSaving.getValue()).getError()) || ((Boolean)this.customerState.getValue()).booleanValue() || ((Boolean)this.folderState.getValue()).booleanValue() || ((Boolean)this.parentFolderState.getValue()).booleanValue() || ((Boolean)this.isBusy.getValue()).booleanValue() || ((Boolean)this.uiState.getValue()).booleanValue() || counterState.getIntValue() != -1) {
                return true;
            }
        } else if (((Customer)this.customerState.getValue()) != null || ((Folder)this.folderState.getValue()) != null || ((Folder)this.parentFolderState.getValue()) != null || ((Boolean)this.isBusy.getValue()).booleanValue() || ((Boolean)this.isSaving.getValue()).booleanValue() || ((CustomersState)this.uiState.getValue()).getShowTagsSheet() || ((Boolean)this.listState.getValue()).booleanValue()) {
            return true;
        }
        return false;
    }

    public PendingChangesCheck(MutableState customerState, MutableState folderState, MutableState parentFolderState, MutableState isBusy, State isSaving, MutableState uiState, MutableState listState) {
        this.variant = 0;
        this.customerState = customerState;
        this.folderState = folderState;
        this.parentFolderState = parentFolderState;
        this.isBusy = isBusy;
        this.isSaving = isSaving;
        this.uiState = uiState;
        this.listState = listState;
    }

    /**
     * Variant 1 constructor. It also takes seven state holders and differs from the first by
     * ending with a MutableIntState.
     */
    public PendingChangesCheck(MutableState isSaving, MutableState customerState, MutableState folderState, MutableState parentFolderState, MutableState isBusy, MutableState uiState, MutableIntState counterState) {
        this.variant = 1;
        this.isSaving = isSaving;
        this.customerState = customerState;
        this.folderState = folderState;
        this.parentFolderState = parentFolderState;
        this.isBusy = isBusy;
        this.uiState = uiState;
        this.listState = counterState;
    }
}
