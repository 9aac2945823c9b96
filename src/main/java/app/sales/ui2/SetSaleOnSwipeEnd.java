/*
 * A suspend lambda that, when run, stores its captured sale into saleHolder only if dismissState
 * has settled at EndToStart. create rebuilds the lambda around the same state, sale and holder
 * with a new continuation, and invoke runs that copy's body with Unit. The body never suspends.
 */
package app.sales.ui2;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import com.welrotro.streamhub.domain.models.Sale;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetSaleOnSwipeEnd extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SwipeToDismissBoxState dismissState;

    /**
     * The value written into saleHolder on an end-to-start dismissal.
     */
    public final Sale sale;

    public final MutableState saleHolder;


    public SetSaleOnSwipeEnd(SwipeToDismissBoxState dismissState, Sale sale, MutableState saleHolder, Continuation continuation) {
        super(2, continuation);
        this.dismissState = dismissState;
        this.sale = sale;
        this.saleHolder = saleHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetSaleOnSwipeEnd(this.dismissState, this.sale, this.saleHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetSaleOnSwipeEnd) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the state is checked.
        ResultKt.throwOnFailure(result);
        // StartToEnd and Settled leave the holder as it was.
        if (this.dismissState.getCurrentValue() == SwipeToDismissBoxValue.EndToStart) {
            this.saleHolder.setValue(this.sale);
        }
        return Unit.INSTANCE;
    }
}
