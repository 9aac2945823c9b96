/*
 * Flow collector that drops each value and returns Unit at once; INSTANCE is a shared instance for
 * collecting a flow just to drive it.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class IgnoreResultCollector implements FlowCollector {
    public static final IgnoreResultCollector INSTANCE = new IgnoreResultCollector();

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
