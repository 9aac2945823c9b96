/*
 * Saved state for a suspending WrappedFunction.initial call; log keeps the resumed value and
 * result serves as its state counter.
 */
package network;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public Object log;
    public int result;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.log = obj;
        // the sign bit marks the call as a resumption
        this.result |= Integer.MIN_VALUE;
        // Re-enters initial with a null argument and this continuation.
        return WrappedFunction.initial(null, this);
    }
}
