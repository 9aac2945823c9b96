/*
 * Draws one star icon whose look depends on whether count is within limit. Variant 0 labels it
 * through SpecialEffectsUtils.concatInt, and any other variant uses a formatted string resource.
 * invoke unboxes the changed value and dispatches. Both bodies pick the icon and tint with the
 * same count <= limit test and open a replace group with a key for each branch. They then pass the
 * icon, label, a modifier from c_2.l with 40, and the tint to F3_2.b.
 */
package app.assets.form;

import Q.F3_2;
import Q.J0_2;
import Q.K0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.fragment.effects.SpecialEffectsUtils;
import app.icons.IconCacheHolder;
import app.res.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarCountLabel
implements Function2 {
    // which lambda body this instance runs
    public final int variant;
    /**
     * Compared with $limit using <=, so an equal value counts as within the limit.
     */
    public final int $count;
    public final int $limit;

    public StarCountLabel(int count, int limit, int variant) {
        this.variant = variant;
        this.$count = count;
        this.$limit = limit;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0: {
                return starLabel((Composer)composerValue, ((Number)changedValue).intValue());
            }
            default: {
                return starCountLabel((Composer)composerValue, ((Number)changedValue).intValue());
            }
        }
    }

    public final Unit starLabel(Composer composer, int changed) {
        if ((changed & 0x3) == 2 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
        } else {
            ComposerImpl composerImpl;
            long tint;
            int count = this.$count;
            int limit = this.$limit;
            // count <= limit selects filledStarIcon and anything above selects outlinedStarIcon:
            // with limit 3, counts 1 to 3 get the filled icon and 4 gets the outlined one.
            ImageVector icon = count <= limit ? StringResources.filledStarIcon() : IconCacheHolder.outlinedStarIcon();
            if (count <= limit) {
                composerImpl = (ComposerImpl)composer;
                // Each branch opens a replace group with its own key, so the composer keeps the
                // two branches' slot data apart when the choice flips.
                composerImpl.startReplaceGroup(471848251);
                // The tint comes from field a of the J0_2 read through K0_2.a here, and from field
                // A in the other branch.
                tint = ((J0_2)composerImpl.consume(K0_2.a)).a;
            } else {
                composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(471849499);
                tint = ((J0_2)composerImpl.consume(K0_2.a)).A;
            }
            composerImpl.p(false);
            // The label is built from count alone; limit affects only the icon and tint.
            F3_2.b(icon, SpecialEffectsUtils.concatInt(count, "Star "), androidx.compose.foundation.layout.c_2.l(g0.o_2.b, 40), tint, composer, 0x180, 0);
        }
        return Unit.INSTANCE;
    }

    public final Unit starCountLabel(Composer composer, int changed) {
        if ((changed & 0x3) == 2 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
        } else {
            ComposerImpl composerImpl;
            long tint;
            int count = this.$count;
            int limit = this.$limit;
            ImageVector icon = count <= limit ? StringResources.filledStarIcon() : IconCacheHolder.outlinedStarIcon();
            if (count <= limit) {
                composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(-159686835);
                tint = ((J0_2)composerImpl.consume(K0_2.a)).a;
            } else {
                composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(-159685587);
                tint = ((J0_2)composerImpl.consume(K0_2.a)).A;
            }
            composerImpl.p(false);
            // count is boxed into an Object array so it can fill the format argument of the
            // resource string.
            Integer boxedCount = count;
            // Unlike starLabel, the label text comes from resources, with count substituted.
            F3_2.b(icon, StringResources.stringResourceWithArgs(2131886787, new Object[]{boxedCount}, composer), androidx.compose.foundation.layout.c_2.l(g0.o_2.b, 40), tint, composer, 0x180, 0);
        }
        return Unit.INSTANCE;
    }
}
