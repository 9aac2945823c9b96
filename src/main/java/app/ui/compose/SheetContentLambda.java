/*
 * Holds the arguments for one SheetContent.renderContent call and replays them when invoked with a
 * composer. Like the other lambdas in this package, it ignores the incoming flags apart from
 * casting them, and passes a fixed constant through Updater.updateChangedFlags.
 */
package app.ui.compose;

import app.animation.MutableBoolState;
import app.compose.Composer;
import app.compose.MutableState;
import app.compose.Updater;
import app.compose.lambda.ComposableLambda;
import app.store.Store;
import app.ui.function.Function2;
import app.ui.modifier.Modifier2;
import app.ui.state.Shape;
import app.ui.util.Unit;

public final class SheetContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final MutableBoolState state;
    public final MutableState scrollHolder;
    public final Shape surfaceShape;
    public final Store labelStyle;
    public final long color;
    public final float strokeWidth;
    public final float cornerRadius;
    public final ComposableLambda interactionSource;

    /**
     * The final flags parameter is not stored; only the nine render arguments are kept.
     */
    public SheetContentLambda(Modifier2 modifier, MutableBoolState state, MutableState scrollHolder,
            Shape surfaceShape, Store labelStyle, long color,
            float strokeWidth, float cornerRadius, ComposableLambda interactionSource,
            int flags) {
        this.modifier = modifier;
        this.state = state;
        this.scrollHolder = scrollHolder;
        this.surfaceShape = surfaceShape;
        this.labelStyle = labelStyle;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // The same constant is sent on every invocation, so renderContent receives an identical
        // changed mask each time.
        int changed = Updater.updateChangedFlags(385);
        // The fields go to renderContent in the order they were captured, with the composer and
        // mask last.
        SheetContent.renderContent(modifier, state, scrollHolder,
                surfaceShape, labelStyle, color, strokeWidth, cornerRadius,
                interactionSource, c, changed);
        // Unit.INSTANCE satisfies Function2's required return value.
        return Unit.INSTANCE;
    }
}
