/*
 * Stores the arguments of one of four composable calls (an action row, a W5_2.l call, a sale card
 * and a filter chip group) and replays them when Compose invokes it with a Composer. The
 * constructor used decides the field types: the r_2/C3_2 one fixes variant 1, the y_2/Sale one
 * fixes variant 2, and the String one takes the variant from the caller. invoke reads item and
 * extra once, casts them per variant, and passes a fixed literal through updateChangedFlags as the
 * flags. The second invoke argument is never read.
 */
package app.ui.screens;

import Q.C3_2;
import Q.W5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import c0.d_2;
import com.welrotro.streamhub.domain.models.Sale;
import components.SaleComposables;
import app.ui.ScreensKt;
import g0.r_2;
import g2.y_2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import placeholders.EmptyLambdas;
import widgets.SizeUtils;

public final class SaleLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Function0 onAction;
    public final Object item;
    public final boolean loading;
    public final Object extra;

    /**
     * Fixes variant 1: item is the r_2 and extra the C3_2, which invoke passes to W5_2.l along
     * with onAction and loading.
     */
    public SaleLambda(Function0 onAction, r_2 item, boolean loading, C3_2 extra, int changed) {
        this.variant = 1;
        // Reads the field so its holder class is initialized.
        d_2 emptyContent = EmptyLambdas.emptyContent;
        this.onAction = onAction;
        this.item = item;
        this.loading = loading;
        this.extra = extra;
    }

    /**
     * Fixes variant 2 for SaleComposables.SaleCard: item is the y_2 and extra the Sale.
     */
    public SaleLambda(y_2 item, Sale extra, Function0 onAction, boolean loading, int changed) {
        this.variant = 2;
        this.item = item;
        this.extra = extra;
        this.onAction = onAction;
        this.loading = loading;
    }

    /**
     * item is the label String in both uses. For variant 0, extra must be a Function0 for
     * SizeUtils.ActionRow. For any value other than 0, 1 or 2, extra must be a Function1 for
     * ScreensKt.FilterChipGroup, or the cast in invoke throws.
     */
    public SaleLambda(boolean loading, String item, Function0 onAction, Function extra, int changed, int variant) {
        this.variant = variant;
        this.loading = loading;
        this.item = item;
        this.onAction = onAction;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object item = this.item;
        // Each case returns straight away, so no case falls through to the next.
        switch (variant) {
            case 0: {
                String label = (String) item;
                Function0 secondAction = (Function0) extra;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                SizeUtils.ActionRow(this.loading, label, onAction, secondAction, composer, flags);
                return unit;
            }
            case 1: {
                r_2 modifier = (r_2) item;
                C3_2 colors = (C3_2) extra;
                d_2 emptyContent = EmptyLambdas.emptyContent;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(196609);
                W5_2.l(onAction, modifier, this.loading, colors, composer, flags);
                return unit;
            }
            case 2: {
                y_2 navController = (y_2) item;
                Sale sale = (Sale) extra;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SaleComposables.SaleCard(navController, sale, onAction, this.loading, composer, flags);
                return unit;
            }
            // Covers every variant other than 0, 1 and 2.
            default: {
                String label = (String) item;
                Function1 onChange = (Function1) extra;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreensKt.FilterChipGroup(this.loading, label, onAction, onChange, composer, flags);
                return unit;
            }
        }
    }
}
