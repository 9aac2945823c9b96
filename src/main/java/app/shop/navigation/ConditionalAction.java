package app.shop.navigation;

/** Invokes the first action when the condition holds, otherwise the second. */
public final class ConditionalAction implements O6.a_2 {

    public final int variant;

    public final boolean condition;

    public final O6.a_2 whenTrue;

    public final O6.a_2 whenFalse;

    /**
     * The condition is fixed at construction, so the chosen branch never changes for this
     * instance.
     */
    public ConditionalAction(boolean condition, O6.a_2 whenTrue, O6.a_2 whenFalse, int variant) {
        this.variant = variant;
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object invoke() {
        // All variants behave identically; only one of the two actions runs per call.
        switch (this.variant) {
            case 0:
                (this.condition ? this.whenTrue : this.whenFalse).invoke();
                return z6.p_2.a;

            case 1:
                (this.condition ? this.whenTrue : this.whenFalse).invoke();
                return z6.p_2.a;

            default:
                (this.condition ? this.whenTrue : this.whenFalse).invoke();
                return z6.p_2.a;
        }
    }
}
