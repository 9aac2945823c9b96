/*
 * Lets an existing mutable state also serve as a coroutine scope. Every read, write and
 * destructuring call goes straight to the wrapped state and nothing is cached here, so a change
 * made through the wrapper or directly on the wrapped state shows up in both. getCoroutineContext
 * returns only the context given at construction.
 */
package app.compose;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * A mutable state that forwards to another state and carries a coroutine context.
 */
public final class DelegatedState implements MutableState, CoroutineScope {
    public final MutableState delegate;
    public final CoroutineContext ctx;

    public DelegatedState(MutableState mutableState, CoroutineContext coroutineContext) {
        this.delegate = mutableState;
        this.ctx = coroutineContext;
    }

    @Override
    public final Object component1() {
        return this.delegate.component1();
    }

    @Override
    public final Function1 component2() {
        return this.delegate.component2();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.ctx;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
