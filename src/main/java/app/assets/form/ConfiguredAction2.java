/*
 * Binds rating-widget arguments into a two-argument Kotlin function so a composable can be
 * re-invoked with a new Composer. Selector 0 calls StringResources.RatingBar and any other
 * selector calls StreamHubScreensKt.StarRating, each with the stored int, flag, action and
 * fallback, and then Unit is returned.
 */
package app.assets.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.ui.StreamHubScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.screens3.StringResources;

public final class ConfiguredAction2 implements Function2 {
    public final int firstValue;
    public final boolean flag;
    public final Function1 action;
    public final Function0 fallbackAction;
    public final int selector;

    public ConfiguredAction2(
        int firstValue,
        boolean flag,
        Function1 action,
        Function0 fallbackAction,
        int ignored,
        int selector
    ) {
        this.selector = selector;
        this.firstValue = firstValue;
        this.flag = flag;
        this.action = action;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Selector 0 is the only value that reaches RatingBar, while negative and larger values
        // all fall to StarRating.
        switch (selector) {
            case 0:
                // The first invoke argument must be a Composer, since it is cast before the call,
                // and the changed-flags value is computed from the same fixed constant on every
                // call.
                StringResources.RatingBar(
                    firstValue,
                    flag,
                    action,
                    fallbackAction,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(3073)
                );
                break;
            default:
                StreamHubScreensKt.StarRating(
                    firstValue,
                    flag,
                    action,
                    fallbackAction,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(3073)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
