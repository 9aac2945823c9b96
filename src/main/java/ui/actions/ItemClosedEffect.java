/*
 * Coroutine body that launches SuspendBlockKt.stateBlock on a swipe-to-dismiss state when no
 * supplier is set and that state is not Settled. create copies the captured supplier, state and
 * scope into a new instance bound to a fresh continuation. invoke runs invokeSuspend with Unit on
 * that copy, so each run keeps its own continuation.
 */
package ui.actions;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import app.sales.ui2.SuspendBlockKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import com.welrotro.streamhub.domain.models.Supplier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ItemClosedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SwipeToDismissBoxState $sheetState;
    public final /* synthetic */ Supplier $supplier;
    public final /* synthetic */ CoroutineScope $this_LaunchedEffect;

    public ItemClosedEffect(Supplier supplier, SwipeToDismissBoxState combinedFlow, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.$supplier = supplier;
        this.$sheetState = combinedFlow;
        this.$this_LaunchedEffect = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemClosedEffect(this.$supplier, this.$sheetState, this.$this_LaunchedEffect, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemClosedEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in is a failure. invoke passes Unit, so this check passes
        // on that path.
        ResultKt.throwOnFailure(obj);
        if (this.$supplier == null && this.$sheetState.getCurrentValue() != SwipeToDismissBoxValue.Settled) {
            // The job is launched in the captured scope, not in this coroutine, and is not
            // awaited. invokeSuspend therefore returns Unit at once and never suspends.
            BuildersKt.launch(this.$this_LaunchedEffect, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SuspendBlockKt.stateBlock(this.$sheetState));
        }
        return Unit.INSTANCE;
    }
}
