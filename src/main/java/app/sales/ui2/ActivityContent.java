package app.sales.ui2;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import app.navigation.SaleScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The composable content SaleDetailsActivity sets (kind 1: the sale details of the intent's sale). */
public final class ActivityContent implements Function2<Composer, Integer, Unit> {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityContent(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        SaleScreensKt.SaleDetailsActivityScreen(activity, composer, 0);
        return Unit.INSTANCE;
    }
}
