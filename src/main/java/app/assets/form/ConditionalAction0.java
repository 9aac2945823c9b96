/*
 * Defers a choice between two callbacks until invoked. The no-argument invoke passes the stored
 * int, boxed, to the one-argument action when the flag is true, and otherwise calls the fallback,
 * then returns Unit. Every selector value runs this same sequence.
 */
package app.assets.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction0 implements Function0 {
    public final boolean flag;
    public final Function1 action;
    public final int value;
    public final Function0 fallback;
    public final int selector;

    public ConditionalAction0(
        boolean flag,
        Function1 action,
        int value,
        Function0 fallback,
        int selector
    ) {
        this.selector = selector;
        this.flag = flag;
        this.action = action;
        this.value = value;
        this.fallback = fallback;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                // Exactly one of the two callbacks runs per call, and a false flag never boxes or
                // passes the value.
                if (flag) {
                    Integer arg = Integer.valueOf(value);
                    action.invoke(arg);
                } else {
                    fallback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (flag) {
                    Integer arg = Integer.valueOf(value);
                    action.invoke(arg);
                } else {
                    fallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
