/*
 * Resumes EntityListFlowMapper.emit: invokeSuspend keeps the resumed value, sets the sign bit of
 * label and calls emit again with null and itself, returning whatever emit returns with no Result
 * wrapping.
 */
package app.viewmodel;

import app.mapping.EntityListFlowMapper;

import coroutines.Continuation;
import internal.ContinuationImpl;

public final class EmitFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EntityListFlowMapper mapper;

    public EmitFlowContinuation(EntityListFlowMapper entityListFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = entityListFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
