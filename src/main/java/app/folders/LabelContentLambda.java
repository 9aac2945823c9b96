/*
 * Provides four shared two-argument composable bodies, one per variant, that each draw a fixed
 * label. Variant 0 draws an icon from FolderScreen.icon() with a string resource as its text, and
 * variants 1 to 3 each draw a LabelText with a different string resource. Every body first checks
 * the changed flags and skips to the group end when allowed, and all of them return Unit.
 * ComposableSingletons wraps these singletons.
 */
package app.folders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.resources.StringResources;
import app.screens.FolderScreen;
import app.ui.compose.IconLabel;
import app.ui.compose.LabelText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {

    public static final LabelContentLambda icon = new LabelContentLambda(0);

    public static final LabelContentLambda firstText = new LabelContentLambda(1);

    public static final LabelContentLambda secondText = new LabelContentLambda(2);

    public static final LabelContentLambda thirdText = new LabelContentLambda(3);

    /**
     * Any value above 3 falls into the default branch and renders the same label as thirdText.
     */
    public final int variant;

    public LabelContentLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Worked flags: 2 gives 2 & 3 == 2, so the composer is asked whether it is
                // skipping, while 3 or 0 never equal 2 and always render. Because &&
                // short-circuits, the cast to ComposerImpl runs only in the first case, and it
                // throws if the composer is some other implementation.
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconLabel.show(FolderScreen.icon(), StringResources.getString(composer, 2131886801), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // Only the resource id differs between the three text cases; all remaining
                    // arguments are passed identically.
                    LabelText.show(StringResources.getString(composer2, 2131886408), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ComposerImpl composerImpl5;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl5 = (ComposerImpl) composer3).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    LabelText.show(StringResources.getString(composer3, 2131886367), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ComposerImpl composerImpl7;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl7 = (ComposerImpl) composer4).getSkipping()) {
                    composerImpl7.skipToGroupEnd();
                } else {
                    LabelText.show(StringResources.getString(composer4, 2131886369), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }
}
