/*
 * Adapts either the dashboard quick actions or the message screen to Compose's two-argument lambda
 * form, giving each the stored NavController, int and callback.
 */
package app.product.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.navigation.NavController;
import app.ui.MessageScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    // 0 renders the quick actions, 1 renders the message screen.
    public final int flags;
    public final NavController chartState;
    public final int padding;
    public final Function0 onClick;

    /**
     * This four-argument constructor selects the message-screen branch (flags 1).
     */
    public ScreenLambda(NavController chartState, int padding, Function0 onClick, int flags) {
        this.flags = 1;
        this.chartState = chartState;
        this.padding = padding;
        this.onClick = onClick;
    }

    /**
     * This three-argument constructor selects the quick-actions branch (flags 0).
     */
    public ScreenLambda(NavController cartState, Function0 onClick, int padding) {
        this.flags = 0;
        this.chartState = cartState;
        this.onClick = onClick;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        NavController cartState = this.chartState;
        int i2 = this.padding;
        switch (this.flags) {
            // The quick actions take the stored int, with its lowest bit set, as changed flags.
            // The message screen instead takes it as a plain argument and uses fixed flags.
            case 0:
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                DashboardScreen.QuickActions(cartState, this.onClick, composer, flags);
                break;
            default:
                integer.getClass();
                Function0<Unit> onRefresh = this.onClick;
                MessageScreens.Content(cartState, i2, onRefresh, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
        }
        return Unit.INSTANCE;
    }
}
