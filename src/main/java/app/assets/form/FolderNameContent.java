/*
 * Provides three slot contents that show a folder's name. Variant 0 shows a title through
 * FolderScreen.FolderTitle, variant 1 a header through MessageScreens.NameHeader, and any other
 * variant a footer through MessageScreens.NameFooter. invoke unboxes the changed value and
 * forwards to the matching method. Each method may skip; otherwise it reads the name from the
 * folder at that moment.
 */
package app.assets.form;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.folders.FolderScreen;
import app.ui.MessageScreens;
import com.welrotro.streamhub.domain.models.Folder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FolderNameContent
implements Function2 {
    public final NavHostController controller;
    public final Folder folder;
    // which lambda body this instance runs
    public final int variant;

    public FolderNameContent(NavHostController navController, Folder folder, int variant) {
        this.variant = variant;
        this.controller = navController;
        this.folder = folder;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The default arm is listed first, but cases 0 and 1 still match exactly; variant 5, for
        // example, goes to footerContent.
        switch (this.variant) {
            default: {
                return footerContent((Composer)composerValue, ((Number)changedValue).intValue());
            }
            case 1: {
                return headerContent((Composer)composerValue, ((Number)changedValue).intValue());
            }
            case 0: {
                return titleContent((Composer)composerValue, ((Number)changedValue).intValue());
            }
        }
    }

    public final Unit footerContent(Composer composer, int changed) {
        // When the low two bits of changed equal 2 (changed 6 gives 6 & 3 = 2) and the composer is
        // skipping, skipToGroupEnd keeps the previous output. A changed value of 1 or 3 always
        // runs the body.
        if ((changed & 0x3) == 2 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
        } else {
            // getName is called on every run that is not skipped, and the callee receives a
            // changed value of 0.
            String name = this.folder.getName();
            MessageScreens.NameFooter(this.controller, name, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public final Unit headerContent(Composer composer, int changed) {
        if ((changed & 0x3) == 2 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
        } else {
            String name = this.folder.getName();
            MessageScreens.NameHeader(this.controller, name, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public final Unit titleContent(Composer composer, int changed) {
        if ((changed & 0x3) == 2 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
        } else {
            String name = this.folder.getName();
            FolderScreen.FolderTitle(this.controller, name, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
