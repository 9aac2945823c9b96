/*
 * Keeps the suspended state of NetworkClient.get between resumptions: the saved state, config,
 * session, last result and label. On resume it stores the result, sets the label's top bit so get
 * can tell a resumption from a first call, and calls get again with this continuation.
 */
package app.network;

import A.B_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object state;
    public B_2 config;
    public Session session;
    public Object result;
    public int label;
    public final NetworkClient owner;

    public StateContinuation(NetworkClient networkClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = networkClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NetworkClient.get(this.owner, null, null, null, this);
    }
}
