/*
 * Coroutine body that reports a swipe: when the swipe-to-dismiss state currently rests at
 * EndToStart, it passes the captured supplier to the onOpen callback. create and invoke follow the
 * same pattern as ItemClosedEffect, building a fresh copy for each continuation and running
 * invokeSuspend with Unit.
 */
package ui.actions;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import kotlinx.coroutines.CoroutineScope;

import com.welrotro.streamhub.domain.models.Supplier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ItemOpenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SwipeToDismissBoxState $sheetState;
    public final /* synthetic */ Function1 $onOpen;
    public final /* synthetic */ Supplier $supplier;

    public ItemOpenEffect(SwipeToDismissBoxState combinedFlow, Function1 function1, Supplier supplier, Continuation continuation) {
        super(2, continuation);
        this.$sheetState = combinedFlow;
        this.$onOpen = function1;
        this.$supplier = supplier;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemOpenEffect(this.$sheetState, this.$onOpen, this.$supplier, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemOpenEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown before the state is read.
        ResultKt.throwOnFailure(obj);
        // Only EndToStart calls the callback, while Settled and StartToEnd do nothing. The
        // supplier is passed even when it is null.
        if (this.$sheetState.getCurrentValue() == SwipeToDismissBoxValue.EndToStart) {
            this.$onOpen.invoke(this.$supplier);
        }
        return Unit.INSTANCE;
    }
}
