/*
 * Shows one piece of folder information per variant when Compose calls it with a Composer and a
 * changed-flags Number, and every variant applies the same skip check first. Variant 0 picks one
 * of two string resources, depending on whether folder is null, and passes the text as the first
 * argument of Y7.c. The other variants each look up a label resource and pass it to
 * SizeUtils.InfoRow along with a folder value: its type, its creation date or its update date.
 * Both dates are formatted with the same pattern string.
 */
package app.ui.screens;

import Q.Y7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.welrotro.streamhub.domain.models.Folder;
import app.ui.ScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import util.ComposeHelpers;
import widgets.SizeUtils;

public final class FolderInfoLambda implements Function2 {
    // Selects which folder detail this lambda renders.
    public final int variant;
    /**
     * May be null only for variant 0, which checks it. Variants 1 and above call its getters
     * directly, so a null folder makes them throw NullPointerException.
     */
    public final Folder folder;

    public FolderInfoLambda(Folder folder, int variant) {
        this.variant = variant;
        this.folder = folder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String strN;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Only null versus non-null matters here, because no field of the folder is
                    // read. Each branch fetches its string under its own group key through
                    // ComposeHelpers.stringInGroup.
                    if (this.folder != null) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        strN = ComposeHelpers.stringInGroup(composerImpl, 589175774, 2131886136, composerImpl, false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        strN = ComposeHelpers.stringInGroup(composerImpl, 589178043, 2131886131, composerImpl, false);
                    }
                    Y7.c(strN, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Variants 1 and above read the label with StringResources.stringResource and
                    // fill InfoRow's remaining slots with null and 0L.
                    SizeUtils.InfoRow(StringResources.stringResource(composer, 2131886321), this.folder.getType(), null, 0L, 0L, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Uses createdAt, while the default branch uses updatedAt with the identical
                    // pattern, so both dates look the same on screen.
                    SizeUtils.InfoRow(
                            StringResources.stringResource(composer, 2131886318),
                            ScreensKt.formatDate(this.folder.getCreatedAt(), "EEEE, d MMMM yyyy"), null, 0L, 0L, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Every variant other than 0, 1 and 2 shows the update date, so an unexpected variant
            // still renders something instead of failing.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    SizeUtils.InfoRow(StringResources.stringResource(composer, 2131886319),
                            ScreensKt.formatDate(this.folder.getUpdatedAt(), "EEEE, d MMMM yyyy"), null, 0L, 0L, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }
}
