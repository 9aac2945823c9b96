package app.compose;

/**
 * Increments or decrements a counter held by the target; kind 0 targets a ComposerImpl,
 * any other kind an e0.q_2.
 */
public final class CounterHandle {
    public final int kind;
    public final Object target;

    public CounterHandle(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Any kind other than 0 is cast to e0.q_2, so a wrong target type fails with
     * ClassCastException.
     */
    public final void decrement() {
        switch (kind) {
            case 0:
                ((ComposerImpl) target).nestedCount--;
                return;
            default:
                ((e0.q_2) target).j--;
                return;
        }
    }

    public final void increment() {
        switch (kind) {
            case 0:
                ((ComposerImpl) target).nestedCount++;
                return;
            default:
                ((e0.q_2) target).j++;
                return;
        }
    }
}
