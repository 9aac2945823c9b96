/*
 * Holds the suspended state of SyncCollector.showInsightTemporarily between its suspension points.
 */
package app.product.ui;

import streamhub.sync.SyncCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public SyncCollector savedCollector;
    public Object result;
    public int label;
    public final SyncCollector this$1;

    public ResultContinuation(SyncCollector syncCollector, Continuation continuation) {
        super(continuation);
        this.this$1 = syncCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$1.showInsightTemporarily(null, this);
    }
}
