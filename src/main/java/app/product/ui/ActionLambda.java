/*
 * Renders one of two dashboard sections from a shared DashboardState when Compose calls it with a
 * composer and a changed-flags integer.
 */
package app.product.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state.DashboardState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    // Selects which dashboard section this lambda renders.
    public final int flags;
    public final DashboardState state;

    public ActionLambda(DashboardState state, int padding, int flags) {
        this.flags = flags;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        DashboardState dashboardState = this.state;
        switch (this.flags) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                DashboardScreen.ProfitStats(dashboardState, composer, flags);
                break;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(9);
                DashboardScreen.ProfitTrendChart(dashboardState, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
