/*
 * Defers one of two composable calls that share a boolean, a Function0 and a third value called
 * target. Variant 0 casts target to a second Function0 for StringResources.ActionPair. Any other
 * variant casts it to a y_2 for ContactScreen.ContactContent. Both set bit 0 of the stored changed
 * mask and pass it through updateChangedFlags, and the second invoke argument is never read.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import contacts.ContactScreen;
import g2.y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import resources.StringResources;

public final class SwitchLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final boolean primary;
    public final Function0 leadingIcon;
    /**
     * Its runtime type must match the variant: a Function0 for 0 and a y_2 otherwise. If not, the
     * cast in invoke throws ClassCastException.
     */
    public final Object target;
    public final int changed;

    public SwitchLambda(boolean primary, Function0 leadingIcon, Object target, int changed, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.leadingIcon = leadingIcon;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Function0 secondAction = (Function0) this.target;
                Composer composer = (Composer) obj;
                // For example, a stored 2 becomes 3 and a stored 3 stays 3 before
                // updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StringResources.ActionPair(primary, this.leadingIcon, secondAction, composer, flags);
                break;
            }
            // Any variant other than 0 takes the contact path.
            default: {
                y_2 navController = (y_2) this.target;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContactScreen.ContactContent(primary, this.leadingIcon, navController, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
