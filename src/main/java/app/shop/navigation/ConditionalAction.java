/*
 * Wraps a boolean and two Function0 callbacks so that invoke runs exactly one of them, picked by
 * the boolean fixed at construction.
 */
package app.shop.navigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Invokes the first action when the condition holds, otherwise the second. */
public final class ConditionalAction implements Function0 {

    public final int variant;

    /**
     * Final, so the branch picked never changes after construction; a null callback on the picked
     * side fails only when it is invoked.
     */
    public final boolean condition;

    public final Function0 whenTrue;

    public final Function0 whenFalse;

    public ConditionalAction(boolean condition, Function0 whenTrue, Function0 whenFalse, int variant) {
        this.variant = variant;
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                (this.condition ? this.whenTrue : this.whenFalse).invoke();
                return Unit.INSTANCE;

            case 1:
                (this.condition ? this.whenTrue : this.whenFalse).invoke();
                return Unit.INSTANCE;

            default:
                (this.condition ? this.whenTrue : this.whenFalse).invoke();
                return Unit.INSTANCE;
        }
    }
}
