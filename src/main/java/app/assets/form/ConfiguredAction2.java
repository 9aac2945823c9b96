package app.assets.form;

import app.compose.Composer;
import app.compose.Updater;
import app.core.Unit;
import app.ui.StreamHubScreensKt;
import app.ui.function.Function0;
import app.ui.function.Function1;
import app.ui.function.Function2;
import app.ui.screens3.StringResources;

/**
 * Renders a rating widget from the four stored values. Selector 0 picks RatingBar and any other
 * value picks StarRating.
 */
public final class ConfiguredAction2 implements Function2 {
    public final int firstValue;
    public final boolean flag;
    public final Function1 action;
    public final Function0 fallbackAction;
    public final int selector;

    /**
     * The fifth argument is dropped; only the other five are kept.
     */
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
        switch (selector) {
            case 0:
                // Both branches pass the same fixed value 3073 to updateChangedFlags, so a change
                // to one branch should be mirrored in the other.
                StringResources.RatingBar(
                    firstValue,
                    flag,
                    action,
                    fallbackAction,
                    (Composer) composer,
                    Updater.updateChangedFlags(3073)
                );
                break;
            default:
                StreamHubScreensKt.StarRating(
                    firstValue,
                    flag,
                    action,
                    fallbackAction,
                    (Composer) composer,
                    Updater.updateChangedFlags(3073)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
