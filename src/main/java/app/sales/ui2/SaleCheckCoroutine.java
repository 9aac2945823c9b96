package app.sales.ui2;

import Q.l7_2;

import U.d0_2;

import Z6.CoroutineScope;

import D6.Continuation;

import E6.CoroutineSingletons;

import F6.SuspendLambda;

import O6.Function2;

import z6.Unit;

import com.welrotro.streamhub.domain.models.Sale;

/**
 * Coroutine that starts the follow-up load only while no sale is shown.
 */
public final class SaleCheckCoroutine extends SuspendLambda implements Function2 {
    public final CoroutineScope channel;
    public final d0_2 saleState;
    public final l7_2 repository;

    public SaleCheckCoroutine(Continuation continuation, l7_2 repository, d0_2 saleState, CoroutineScope channel) {
        super(2, continuation);
        this.channel = channel;
        this.saleState = saleState;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any work; this body never suspends.
        q4.a_2.u(result);
        // Launches the follow-up work only while no sale is present
        if (((Sale) this.saleState.getValue()) == null) {
            // Started as a child of the given scope with default context and start. The caller
            // does not wait for it, so this returns at once.
            Z6.E_2.C(this.channel, null, new SuspendBlock(this.repository, null), 3);
        }
        return Unit.a;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        d0_2 saleState = this.saleState;
        // A fresh instance per run that keeps the same repository, state and scope.
        return new SaleCheckCoroutine(completion, this.repository, saleState, this.channel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs at once with Unit as the input result.
        return ((SaleCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }
}
