/*
 * Stores the arguments of a clickable card call and, when invoked with a Composer, passes them to
 * one of two MotionKt card functions, returning Unit. The kind field picks the plain or the
 * outlined variant, and the second invoke argument is ignored.
 */
package app.ui.compose;

import app.compose.Composer;
import app.compose.Updater;
import app.ui.function.Function0;
import app.ui.function.Function2;
import core.Unit;
import graphics.Store;
import lambda.ComposableLambda;
import modifier.Modifier2;

public final class ClickableRenderer implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final Store colors;
    public final IconState shape;
    public final StyleSpec interaction;
    public final ComposableLambda content;
    public final int changed;
    public final int flags;

    /**
     * Arguments map by position, not by name: the eighth int argument becomes changed, the ninth
     * becomes flags and the tenth becomes kind. Example: (…, 5, 0, 1) gives changed 5, flags 0 and
     * kind 1, so the outlined card is drawn.
     */
    public ClickableRenderer(Function0 greet, Modifier2 mod, boolean text, Store mcp, IconState rowKey, StyleSpec holder, ComposableLambda formatResult, int cacheHit, int missCount, int totalRequests) {
        this.kind = totalRequests;
        this.onClick = greet;
        this.modifier = mod;
        this.enabled = text;
        this.colors = mcp;
        this.shape = rowKey;
        this.interaction = holder;
        this.content = formatResult;
        this.changed = cacheHit;
        this.flags = missCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 draws clickableCard; any other value, not just 1, draws
        // clickableOutlinedCard.
        switch (this.kind) {
            case 0:
                Function0 onClick = this.onClick;
                Modifier2 modifier = this.modifier;
                boolean enabled = this.enabled;
                Store colors = this.colors;
                IconState shape = this.shape;
                StyleSpec interaction = this.interaction;
                ComposableLambda content = this.content;
                Composer composer = (Composer) obj;
                // The low bit is set on the stored changed value before updateChangedFlags
                // converts it, so 4 becomes 5 first, while flags is passed on untouched.
                int D = Updater.updateChangedFlags(this.changed | 1);
                MotionKt.clickableCard(onClick, modifier, enabled, colors, shape, interaction, content, composer, D, this.flags);
                break;
            default:
                Function0 onClick2 = this.onClick;
                Modifier2 modifier2 = this.modifier;
                boolean enabled2 = this.enabled;
                Store colors2 = this.colors;
                IconState shape2 = this.shape;
                StyleSpec interaction2 = this.interaction;
                ComposableLambda content2 = this.content;
                Composer composer2 = (Composer) obj;
                int D2 = Updater.updateChangedFlags(this.changed | 1);
                MotionKt.clickableOutlinedCard(onClick2, modifier2, enabled2, colors2, shape2, interaction2, content2, composer2, D2, this.flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
