/*
 * Records the arguments of a card call and, when invoked with a Composer, replays them into
 * MotionKt.card or MotionKt.outlinedCard, returning Unit. The mode field chooses the target, and
 * the second invoke argument is unused.
 */
package app.ui.compose;

import app.compose.Composer;
import app.compose.Updater;
import app.ui.function.Function2;
import core.Unit;
import graphics.Store;
import lambda.ComposableLambda;
import modifier.Modifier2;

public final class ModifiedRenderer implements Function2 {
    public final int mode;
    public final Modifier2 modifier;
    public final Store style;
    public final IconState arrangement;
    public final StyleSpec palette;
    public final ComposableLambda content;
    public final int primaryIndex;
    public final int secondaryIndex;

    /**
     * Parameter names do not match the fields they fill: the last int (style) becomes mode, the
     * sixth (palette) becomes primaryIndex and the seventh (arrangement) becomes secondaryIndex.
     * Example: (…, 2, 0, 1) yields primaryIndex 2, secondaryIndex 0 and mode 1, which selects the
     * outlined card.
     */
    public ModifiedRenderer(Modifier2 modifier2, Store roleSet, IconState entries, StyleSpec index, ComposableLambda callback, int palette, int arrangement, int style) {
        this.mode = style;
        this.modifier = modifier2;
        this.style = roleSet;
        this.arrangement = entries;
        this.palette = index;
        this.content = callback;
        this.primaryIndex = palette;
        this.secondaryIndex = arrangement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only mode 0 selects the filled card; every other value falls through to outlinedCard.
        switch (this.mode) {
            case 0:
                Modifier2 modifier2 = this.modifier;
                Store roleSet = this.style;
                IconState entries = this.arrangement;
                StyleSpec index = this.palette;
                ComposableLambda callback = this.content;
                Composer composer = (Composer) obj;
                // primaryIndex serves as the changed value, with its low bit set before
                // conversion, and secondaryIndex is passed unchanged as the final argument.
                int D = Updater.updateChangedFlags(this.primaryIndex | 1);
                MotionKt.card(modifier2, roleSet, entries, index, callback, composer, D, this.secondaryIndex);
                break;
            default:
                Modifier2 modifier22 = this.modifier;
                Store roleSet2 = this.style;
                IconState entries2 = this.arrangement;
                StyleSpec index2 = this.palette;
                ComposableLambda callback2 = this.content;
                Composer composer2 = (Composer) obj;
                int D2 = Updater.updateChangedFlags(this.primaryIndex | 1);
                MotionKt.outlinedCard(modifier22, roleSet2, entries2, index2, callback2, composer2, D2, this.secondaryIndex);
                break;
        }
        return Unit.INSTANCE;
    }
}
