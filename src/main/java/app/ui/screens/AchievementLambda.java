/*
 * Runs one of three composable bodies that Compose calls with a Composer and a changed-flags
 * Number. Each body first applies the same skip check. Variants 0 and 1 cast item to a Function0
 * and pass it to W5_2.w, together with a lambda from e_2.e that wraps a ContentLambda built from
 * bottomBarHeight and the variant number. Any other variant casts item to an Achievement and
 * passes its icon, its unlocked flag and the same height to StringResources.AchievementIcon.
 */
package app.ui.screens;

import Q.W5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import c0.e_2;
import com.welrotro.streamhub.domain.models.Achievement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import resources.StringResources;

public final class AchievementLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Holds a Function0 for variants 0 and 1 and an Achievement for any other variant. If the
     * runtime type does not match the variant, the cast in invoke throws ClassCastException.
     */
    public final Object item;
    /**
     * Passed on unchanged: into ContentLambda for variants 0 and 1, and as the third argument of
     * AchievementIcon otherwise.
     */
    public final long bottomBarHeight;

    public AchievementLambda(Object item, int variant, long bottomBarHeight) {
        this.variant = variant;
        this.item = item;
        this.bottomBarHeight = bottomBarHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        long height = this.bottomBarHeight;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Renders unless the low two bits of the flags equal 2 and the composer is
                // skipping. For example, flags 2 with a skipping composer jump to the group end,
                // while flags 0 or 3 always render.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    W5_2.w((Function0) this.item, null, false, null, null, null,
                            e_2.e(659130133, new ContentLambda(height, 0), composer),
                            composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Differs from variant 0 only in the key given to e_2.e and the variant number
                    // given to ContentLambda.
                    W5_2.w((Function0) this.item, null, false, null, null, null,
                            e_2.e(1948791223, new ContentLambda(height, 1), composer),
                            composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The cast runs before the skip check, so an item that is not an Achievement
                // throws even when the group would be skipped.
                Achievement achievement = (Achievement) this.item;
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    StringResources.AchievementIcon(achievement.getIcon(), achievement.isUnlocked(), height, composer, 0);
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
