/*
 * Supplies three toolbar slot contents as shared singletons. titleContent (variant 0) shows a
 * title text from a string resource. newSaleContent (1) shows the sale icon with the fixed
 * description "New sale". addButton (2) shows IconCacheHolder.getBackIcon() with a description
 * from resources. invoke dispatches on variant, and any value other than 0 or 1 runs actionIcon.
 */
package app.assets.form;

import Q.F3_2;
import Q.Y7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.icons.IconCacheHolder;
import app.res.StringResources;
import app.vectors.IconProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent
implements Function2 {
    public static final ToolbarContent titleContent;
    public static final ToolbarContent newSaleContent;
    // which lambda body this instance runs
    public final int variant;
    /**
     * Variant 2 runs actionIcon, which passes getBackIcon() to F3_2.b.
     */
    public static final ToolbarContent addButton;

    static {
        titleContent = new ToolbarContent(0);
        newSaleContent = new ToolbarContent(1);
        addButton = new ToolbarContent(2);
    }

    public ToolbarContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            default: {
                return actionIcon((Composer)composerValue, ((Number)changedValue).intValue());
            }
            case 1: {
                return newSaleIcon((Composer)composerValue, ((Number)changedValue).intValue());
            }
            case 0: {
                return title((Composer)composerValue, ((Number)changedValue).intValue());
            }
        }
    }

    public final Unit actionIcon(Composer composer, int changed) {
        // Skips when the low two bits of changed equal 2 and the composer is skipping, for example
        // with changed 2 or 6; otherwise it draws.
        if ((changed & 0x3) == 2 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
        } else {
            F3_2.b(IconCacheHolder.getBackIcon(), StringResources.stringResource(composer, 2131886418), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    public final Unit newSaleIcon(Composer composer, int changed) {
        if ((changed & 0x3) == 2 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
        } else {
            // The description here is a fixed string rather than a resource lookup.
            F3_2.b(IconProvider.getSaleIcon(), "New sale", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public final Unit title(Composer composer, int changed) {
        if ((changed & 0x3) == 2 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
        } else {
            // The title is looked up again on every run that is not skipped.
            String title = StringResources.stringResource(composer, 2131886386);
            Y7.c(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
