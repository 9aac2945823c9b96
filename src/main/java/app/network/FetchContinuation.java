/*
 * Keeps the suspended state of NetworkClient.fetch between resumptions: a saved flow, the last
 * result and the label. On resume it stores the result, sets the label's top bit so fetch can tell
 * a resumption from a first call, and calls fetch again.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public l7.h flow;
    public Object result;
    public int label;
    public final NetworkClient owner;

    public FetchContinuation(NetworkClient networkClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = networkClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NetworkClient.fetch(this.owner, null, this);
    }
}
