package app.product.ui2;

import U.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListItemAction implements Function0 {
    public final int kind;
    public final int index;
    public final j0_2 listState;

    /**
     * The argument order differs from the field order: index first, kind last.
     */
    public ListItemAction(int index, j0_2 listState, int kind) {
        this.kind = kind;
        this.index = index;
        this.listState = listState;
    }

    public final Object invoke() {
        // Both kinds call h with the stored index on the list state.
        switch (this.kind) {
            case 0:
                this.listState.h(this.index);
                return Unit.INSTANCE;
            default:
                this.listState.h(this.index);
                return Unit.INSTANCE;
        }
    }
}
