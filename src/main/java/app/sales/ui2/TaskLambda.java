/*
 * Composable callback that renders an inbox selection component with the captured items, label and
 * callback. Index 0 calls SelectionList and any other index calls SelectionMenu. Both pass the
 * Composer from the first argument and return Unit.INSTANCE.
 */
package app.sales.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.ui.InboxScreen;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TaskLambda implements Function2 {
    public final int index;
    public final List items;
    public final String label;
    public final Function1 callback;

    /**
     * The fourth argument is not stored; the fifth becomes the index.
     */
    public TaskLambda(List items, String label, Function1 callback, int unusedFlags, int capturedOverriddenParameter) {
        this.index = capturedOverriddenParameter;
        this.items = items;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int i2 = this.index;
        Composer composer = (Composer) $composer;
        switch (i2) {
            case 0: {
                // The flags come from updateChangedFlags(1), a constant, rather than from the
                // $changed argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InboxScreen.SelectionList(items, label, callback, composer, flags);
                break;
            }
            default: {
                // Same arguments and flag value as the list branch; only the called component
                // differs.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InboxScreen.SelectionMenu(items, label, callback, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
