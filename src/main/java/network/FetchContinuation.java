/*
 * Saved state for a suspending FetchHelper.getChecked call; it extends ContinuationImpl so the
 * call can resume.
 */
package network;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

import okhttp3.OkHttpClient;

public final class FetchContinuation extends ContinuationImpl {
    public Object initializeSerializersModule;
    public OkHttpClient initializeSerializersModule1;
    public int label;
    public Object result;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, then re-enters getChecked with null arguments and this object
        // as its continuation.
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return FetchHelper.getChecked(null, null, null, this);
    }
}
