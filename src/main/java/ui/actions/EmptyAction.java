/*
 * A no-op Function0 that returns Unit. Callers share the single INSTANCE instead of creating new
 * ones.
 */
package ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final /* synthetic */ class EmptyAction implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override // functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
