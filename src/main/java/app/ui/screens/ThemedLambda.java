/*
 * Replays one of two composable calls keyed on isDarkMode. Variant 0 passes content as a Function0
 * to DialogComposables.ToggleDialog, and any other variant passes it as a Function2 to
 * ProductComposables.ThemedContent. Both take the Composer from the first invoke argument and use
 * updateChangedFlags(1) as the flags.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import components.ProductComposables;
import dialogs.DialogComposables;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final boolean isDarkMode;
    /**
     * Typed as kotlin.Function so one field can serve both variants. invoke narrows it with a
     * cast, which throws if the object lacks the interface that the variant expects.
     */
    public final Function content;

    public ThemedLambda(boolean isDarkMode, Function content, int changed, int variant) {
        this.variant = variant;
        this.isDarkMode = isDarkMode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Function0 onAction = (Function0) content;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogComposables.ToggleDialog(isDarkMode, onAction, composer, flags);
                break;
            }
            default: {
                Function2 function2 = (Function2) content;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductComposables.ThemedContent(isDarkMode, function2, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
