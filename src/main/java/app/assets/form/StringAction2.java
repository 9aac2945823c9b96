/*
 * Wraps a labelled-value card composable as a two-argument function that is invoked with a
 * Composer. It holds two strings, an ImageVectorRef and a Modifier2 and forwards them unchanged,
 * choosing the target by selector: 0 StatCard, 1 DashboardScreen.ProfitStat, 2 LabeledValueCard,
 * and any other value StreamHubScreensKt.InfoRow. The result is always Unit.
 */
package app.assets.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.modifier.Modifier2;
import app.product.ui.DashboardScreen;
import app.ui.MessageScreens;
import app.ui.StreamHubScreensKt;
import kotlin.jvm.functions.Function2;
import app.ui.screens3.StringResources;
import app.vector.ImageVectorRef;

public final class StringAction2 implements Function2 {
    public final String first;
    public final String second;
    public final ImageVectorRef style;
    public final Modifier2 colors;
    public final int selector;

    public StringAction2(
        String first,
        String second,
        ImageVectorRef style,
        Modifier2 colors,
        int ignored,
        int selector
    ) {
        // All four payload fields are final and set once here, and the selector decides the target
        // at each invoke rather than at construction.
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.style = style;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Selector 3 and every value outside 0 to 2 reach the default InfoRow branch.
        switch (selector) {
            case 0:
                StringResources.StatCard(
                    first,
                    second,
                    style,
                    colors,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
            case 1:
                // Unlike the other three branches, this one passes 7 rather than 1 into
                // updateChangedFlags, so ProfitStat receives a different changed-flags value.
                DashboardScreen.ProfitStat(
                    first,
                    second,
                    style,
                    colors,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(7)
                );
                break;
            case 2:
                MessageScreens.LabeledValueCard(
                    first,
                    second,
                    style,
                    colors,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
            default:
                StreamHubScreensKt.InfoRow(
                    first,
                    second,
                    style,
                    colors,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
