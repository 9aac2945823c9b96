/*
 * Captures every argument of a SelectableItem.render call and replays it when invoked with a
 * Composer as the first argument, returning Unit. The second argument is ignored, and because
 * there is a single target no mode field is needed.
 */
package app.ui.compose;

import app.compose.Composer;
import app.compose.Updater;
import app.ui.function.Function2;
import core.Unit;
import lambda.ComposableLambda;
import modifier.Modifier2;

public final class ComponentRenderer implements Function2 {
    public final CombinedFlow state;
    public final ComposableLambda header;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final Function2 trailing;
    public final ComposableLambda footer;
    public final int changed;
    public final int flags;

    /**
     * The arguments are stored under matching field names in the order given, and changed and
     * flags are the last two ints.
     */
    public ComponentRenderer(CombinedFlow flag, ComposableLambda header, Modifier2 modifier2, boolean enabled, boolean visible, boolean selected, Function2 trailing, ComposableLambda footer, int changed, int flags) {
        this.state = flag;
        this.header = header;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.trailing = trailing;
        this.footer = footer;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CombinedFlow flag = this.state;
        ComposableLambda header = this.header;
        Modifier2 modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        boolean selected = this.selected;
        Function2 function2 = this.trailing;
        ComposableLambda lambdaVar = this.footer;
        Composer composer = (Composer) obj;
        // The low bit of the stored changed value is set before conversion, so 0 becomes 1, and
        // flags goes through as given.
        int D = Updater.updateChangedFlags(this.changed | 1);
        SelectableItem.render(flag, header, modifier, enabled, visible, selected, function2, lambdaVar, composer, D, this.flags);
        return Unit.INSTANCE;
    }
}
