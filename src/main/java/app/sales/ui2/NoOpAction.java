package app.sales.ui2;

import O6.Function0;

import z6.Unit;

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
                return Unit.a;
            case 1:
                return Unit.a;
            default:
                return Unit.a;
        }
    }
}
