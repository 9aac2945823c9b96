/*
 * Renders one of twelve clickable composables that differ in their content lambda and share the
 * same onAction. Each variant applies the same skip check to the changed flags. When it renders,
 * it passes onAction and a static ComposableLambdaImpl or d_2 constant, taken from a label, icon,
 * surface or bar holder class, to W5_2.w, W5_2.g or the a method of X6_2.a. Reading a holder's
 * field for the first time runs that holder's static initializer, which builds the constants once
 * for all instances.
 */
package app.ui.screens;

import Q.Q_2;
import Q.V_2;
import Q.W5_2;
import Q.X6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import bars.BottomBarLambdas;
import bars.FabLambdas;
import c0.d_2;
import app.sales.ui2.CheckoutTextStyles;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.screens2.ScreenLambdas;
import snackbars.SnackbarLambdas;
import surfaces.SurfaceLambdas;

public final class ScreenSwitchLambda implements Function2 {
    // Selects which button this lambda renders.
    public final int variant;
    /**
     * Passed as the first argument in every variant; this class never invokes it.
     */
    public final Function0 onAction;

    public ScreenSwitchLambda(int variant, Function0 onAction) {
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Renders unless (flags & 3) == 2 and the composer is skipping. For example, flags
                // 6 give 6 & 3 = 2, so a skipping composer jumps to the group end, while flags 7
                // give 3 and always render.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    d_2 content = ButtonLabels.secondaryLabel;
                    W5_2.w(this.onAction, null, false, null, null, null, content, composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    d_2 content = CardLabels.label;
                    W5_2.w(this.onAction, null, false, null, null, null, content, composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    d_2 content = HeaderLabels.secondaryLabel;
                    W5_2.w(this.onAction, null, false, null, null, null, content, composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Only variant 3 builds a V_2 from Q_2.d(10, 30) and calls W5_2.g. That call
                    // takes one more argument than W5_2.w, and its trailing literal is 478 instead
                    // of 510.
                    V_2 padding = Q_2.d(10, 30);
                    d_2 content = StatusLabels.elevatedLabel;
                    W5_2.g(this.onAction, null, false, null, null, padding, null, content, composer, 805306368, 478);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    d_2 content = StatusLabels.textLabel;
                    W5_2.w(this.onAction, null, false, null, null, null, content, composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    d_2 content = AlertLabels.secondaryLabel;
                    W5_2.w(this.onAction, null, false, null, null, null, content, composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    W5_2.w(this.onAction, null, false, null, null, null, ScreenLambdas.secondComposable, composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Variants 7 and 8 call method a on the static X6_2.a instance instead of
                    // W5_2. Its argument list has one more null slot and ends with the flags, with
                    // no second literal.
                    X6_2 surface = X6_2.a;
                    d_2 content = SurfaceLambdas.surfaceContent;
                    surface.a(this.onAction, null, false, null, null, null, null, content, composer, 805306368);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    X6_2 surface = X6_2.a;
                    // Assigned to the same d_2 content slot as the other variants' lambdas, so it
                    // must be a d_2 regardless of its holder's name.
                    d_2 content = CheckoutTextStyles.captionStyle;
                    surface.a(this.onAction, null, false, null, null, null, null, content, composer, 805306368);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    W5_2.w(this.onAction, null, false, null, null, null, SnackbarLambdas.snackbarContent, composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    d_2 content = FabLambdas.fabContent;
                    W5_2.w(this.onAction, null, false, null, null, null, content, composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Every variant outside 0 to 10 lands here and shows
            // BottomBarLambdas.bottomBarContent.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    d_2 content = BottomBarLambdas.bottomBarContent;
                    W5_2.w(this.onAction, null, false, null, null, null, content, composer, 805306368, 510);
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
