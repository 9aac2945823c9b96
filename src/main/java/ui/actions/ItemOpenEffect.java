package ui.actions;

import app.ui.compose.CombinedFlow;
import app.ui.compose.FlowSource;

import scopes.CoroutineScope;

import com.welrotro.streamhub.domain.models.Supplier;

import core.Unit;

import functions.Function1;
import functions.Function2;

import continuations.Continuation;
import suspension.CoroutineSingletons;
import lambdas.SuspendLambda;
import results.ResultKt;

/**
 * Effect that calls onOpen with the supplier when the sheet state is EndToStart.
 */
public final class ItemOpenEffect extends SuspendLambda implements Function2 {
    public final /* synthetic */ CombinedFlow $sheetState;
    public final /* synthetic */ Function1 $onOpen;
    public final /* synthetic */ Supplier $supplier;

    public ItemOpenEffect(CombinedFlow combinedFlow, Function1 function1, Supplier supplier, Continuation continuation) {
        super(2, continuation);
        this.$sheetState = combinedFlow;
        this.$onOpen = function1;
        this.$supplier = supplier;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance holding the same captured values and a new continuation.
        return new ItemOpenEffect(this.$sheetState, this.$onOpen, this.$supplier, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemOpenEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws any failure passed in before the effect body runs.
        ResultKt.throwOnFailure(obj);
        // The check happens once per run of the effect. No other state triggers the callback, and
        // nothing waits for the state to change.
        if (this.$sheetState.getState() == FlowSource.EndToStart) {
            this.$onOpen.invoke(this.$supplier);
        }
        return Unit.INSTANCE;
    }
}
