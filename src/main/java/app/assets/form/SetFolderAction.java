/*
 * Click handler that writes its folder into selectedFolderState and returns Unit. Both variants
 * take the same path, so only the folder and state holder given to the constructor matter.
 */
package app.assets.form;

import androidx.compose.runtime.MutableState;
import com.welrotro.streamhub.domain.models.Folder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFolderAction
implements Function0 {
    public final MutableState selectedFolderState;
    // which lambda body this instance runs
    public final int variant;
    public final Folder folder;

    @Override
    public final Object invoke() {
        int variant = this.variant;
        if (variant != 0) {
            // This write is the whole effect; no view model is called.
            this.selectedFolderState.setValue(this.folder);
        } else {
            this.selectedFolderState.setValue(this.folder);
        }
        return Unit.INSTANCE;
    }

    public SetFolderAction(Folder folder, MutableState selectedFolderState, int variant) {
        this.variant = variant;
        this.folder = folder;
        this.selectedFolderState = selectedFolderState;
    }
}
