/*
 * A zero-argument callback that writes its fixed index into a shared MutableIntState on every
 * invoke and returns Unit; when several instances share one state, the last one invoked decides
 * the stored value.
 */
package app.product.ui2;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListItemAction implements Function0 {
    public final int kind;
    public final int index;
    public final MutableIntState listState;

    /**
     * The arguments arrive as index, state, kind, which is not the order in which the fields are
     * declared.
     */
    public ListItemAction(int index, MutableIntState listState, int kind) {
        this.kind = kind;
        this.index = index;
        this.listState = listState;
    }

    public final Object invoke() {
        // Both kinds set the list state's int value to the stored index.
        switch (this.kind) {
            case 0:
                this.listState.setIntValue(this.index);
                return Unit.INSTANCE;
            default:
                this.listState.setIntValue(this.index);
                return Unit.INSTANCE;
        }
    }
}
