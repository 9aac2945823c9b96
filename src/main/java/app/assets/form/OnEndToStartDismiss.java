/*
 * A suspend lambda that stores its captured customer into selectedCustomerState, but only if the
 * swipe-to-dismiss box currently rests at EndToStart. create makes a fresh copy with the same
 * captured values for each run, and invoke runs invokeSuspend once and returns Unit. It never
 * suspends and never changes the swipe state itself.
 */
package app.assets.form;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.MutableState;
import com.welrotro.streamhub.domain.models.Customer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OnEndToStartDismiss
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final MutableState selectedCustomerState;
    public final Customer customer;
    public final SwipeToDismissBoxState dismissState;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Customer customer = this.customer;
        MutableState mutableState = this.selectedCustomerState;
        return new OnEndToStartDismiss(this.dismissState, customer, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        OnEndToStartDismiss coroutine = (OnEndToStartDismiss)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Only EndToStart counts. At Settled or StartToEnd the state is left as it was, so an
        // earlier selection is not cleared.
        if (this.dismissState.getCurrentValue() == SwipeToDismissBoxValue.EndToStart) {
            Customer customer = this.customer;
            MutableState mutableState = this.selectedCustomerState;
            // Writing this MutableState is the only effect the lambda has.
            mutableState.setValue(customer);
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from LaunchIfNotSettled: dismiss state, customer, state holder,
     * then continuation.
     */
    public OnEndToStartDismiss(SwipeToDismissBoxState dismissState, Customer customer, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.dismissState = dismissState;
        this.customer = customer;
        this.selectedCustomerState = mutableState;
    }
}
