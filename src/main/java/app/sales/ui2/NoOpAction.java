package app.sales.ui2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Action that does nothing and returns {@link Unit}.
 */
public final class NoOpAction implements Function0 {
    public static final NoOpAction FIRST = new NoOpAction(0);
    public static final NoOpAction SECOND = new NoOpAction(1);
    public static final NoOpAction THIRD = new NoOpAction(2);
    public final int index;

    /**
     * The index only picks a branch, and every branch returns Unit.
     */
    public NoOpAction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
