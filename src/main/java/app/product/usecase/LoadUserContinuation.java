/*
 * Resumes InitSyncProcess.load: invokeSuspend saves the resumed value, sets the sign bit of label
 * and calls load again with null and this continuation.
 */
package app.product.usecase;

import coroutines.Continuation;
import internal.ContinuationImpl;
import work.WorkScope;

public final class LoadUserContinuation extends ContinuationImpl {
    public InitSyncProcess receiver;
    public WorkScope scope;
    public Object result;
    public int label;
    public final InitSyncProcess process;

    public LoadUserContinuation(InitSyncProcess initSyncProcess, Continuation continuation) {
        super(continuation);
        this.process = initSyncProcess;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        // Unlike the product continuations, the return of load is handed back as is, with no
        // Result wrapping or suspension check.
        return this.process.load(null, this);
    }
}
