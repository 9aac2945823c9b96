/*
 * Runs one of four folder composables again with a stored NavHostController and Folder, chosen by
 * variant. Variant 0 calls FolderScreen.FolderActions, 1 calls Closeables.FolderItem, 2 calls
 * MessageScreens.FolderPreview, and anything else calls MessageScreens.FolderSettings. Each branch
 * passes the composer given to invoke and a changed value built from the constant 1.
 */
package app.assets.form;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import app.folders.FolderScreen;
import app.network.Closeables;
import app.ui.MessageScreens;
import com.welrotro.streamhub.domain.models.Folder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FolderActionSheet
implements Function2 {
    public final Folder folder;
    public final NavHostController controller;
    // which lambda body this instance runs
    public final int variant;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        // The changed argument on the next line is only cast to Integer, which throws if it is not
        // one; its value is not used.
        Composer composer = (Composer)composerValue;
        ((Integer)changedValue).getClass();
        switch (variant) {
            case 0: {
                // updateChangedFlags(1) sets only bit 0, so no flags from the caller are carried
                // into the call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FolderScreen.FolderActions(this.controller, this.folder, composer, changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Closeables.FolderItem(this.controller, this.folder, composer, changed);
                break;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MessageScreens.FolderPreview(this.controller, this.folder, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MessageScreens.FolderSettings(this.controller, this.folder, composer, changed);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The flags argument is not stored; only navController, folder and variant are kept.
     */
    public FolderActionSheet(NavHostController navController, Folder folder, int flags, int variant) {
        this.variant = variant;
        this.controller = navController;
        this.folder = folder;
    }
}
