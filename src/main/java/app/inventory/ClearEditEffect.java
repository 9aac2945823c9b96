/*
 * Runs once per launch as a coroutine body for the complete-account form. When the observed
 * CreateAccountCompleteState has navigateBack set, it pops the navigation back stack and then
 * writes a copy with the flag false into the view model's state flow. create rebuilds the instance
 * with the same captured navigation controller, view model and state. invoke runs create and then
 * invokeSuspend, which returns without suspending. The flag is read from the Compose state and
 * reset through the view model's MutableStateFlow.
 */
package app.inventory;

import androidx.compose.runtime.MutableState;
import app.state.CreateAccountCompleteState;
import app.viewmodel.AddAccountCompleteViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearEditEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final androidx.navigation.NavController owner;
    public final AddAccountCompleteViewModel holder;
    /**
     * Compose state with the latest CreateAccountCompleteState; only navigateBack is read.
     */
    public final MutableState stateHolder;
    
    
    public ClearEditEffect(androidx.navigation.NavController owner, AddAccountCompleteViewModel holder, MutableState stateHolder, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.holder = holder;
        this.stateHolder = stateHolder;
    }
    
    @Override
    public final Continuation create(Object object, Continuation completion) {
        AddAccountCompleteViewModel holder = this.holder;
        MutableState stateHolder = this.stateHolder;
        return new ClearEditEffect(owner, holder, stateHolder, completion);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ClearEditEffect)create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed on resume is rethrown here before any navigation.
        ResultKt.throwOnFailure(object);
        // When the flag is false this run is a no-op, which also covers runs after the reset.
        if (((CreateAccountCompleteState) stateHolder.getValue()).navigateBack) {
            owner.popBackStack();
            MutableStateFlow flow = holder.state;
            Object value;
            // Reset the navigate-back flag once navigation has been handled.
            do {
                // Compare-and-set loop: the copy keeps every field, including stock, and passes
                // false as the last argument; if the flow changed between read and write, the loop
                // rereads and tries again.
                value = flow.getValue();
            } while (!flow.compareAndSet(value, ((CreateAccountCompleteState) value).copy(((CreateAccountCompleteState) value).getName(), ((CreateAccountCompleteState) value).getImage(), ((CreateAccountCompleteState) value).getSupplierId(), ((CreateAccountCompleteState) value).getEmail(), ((CreateAccountCompleteState) value).getPassword(), ((CreateAccountCompleteState) value).getSalePrice(), ((CreateAccountCompleteState) value).getPurchasePrice(), ((CreateAccountCompleteState) value).getStock(), ((CreateAccountCompleteState) value).getNote(), ((CreateAccountCompleteState) value).getExpirationDate(), ((CreateAccountCompleteState) value).getTags(), ((CreateAccountCompleteState) value).getError(), ((CreateAccountCompleteState) value).getLoading(), false)));
        }
        return Unit.INSTANCE;
    }
}
