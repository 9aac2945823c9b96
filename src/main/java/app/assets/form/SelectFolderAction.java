/*
 * Click handler that records a folder as selected in two places: it writes the folder into
 * selectedFolderState, then calls selectFolder on the view model. Both branches of invoke do the
 * same, so variant does not change the effect.
 */
package app.assets.form;

import androidx.compose.runtime.MutableState;
import app.viewmodel.StreamHubViewModel;
import com.welrotro.streamhub.domain.models.Folder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectFolderAction
implements Function0 {
    public final StreamHubViewModel navigator;
    public final MutableState selectedFolderState;
    // which lambda body this instance runs
    public final int variant;
    public final Folder folder;

    @Override
    public final Object invoke() {
        int variant = this.variant;
        if (variant != 0) {
            // The state holder is written before the view-model call, so it already holds the
            // folder if selectFolder throws.
            this.selectedFolderState.setValue(this.folder);
            this.navigator.selectFolder(this.folder);
        } else {
            this.selectedFolderState.setValue(this.folder);
            this.navigator.selectFolder(this.folder);
        }
        return Unit.INSTANCE;
    }

    public SelectFolderAction(Folder folder, StreamHubViewModel streamHubViewModel, MutableState selectedFolderState, int variant) {
        this.variant = variant;
        this.folder = folder;
        this.navigator = streamHubViewModel;
        this.selectedFolderState = selectedFolderState;
    }
}
