/*
 * Runs once per launch as a coroutine body. When the create-account-by-profile state observed by
 * the screen has navigateBack set, it pops the navigation back stack and then clears that flag in
 * the view model's state flow. create makes a fresh instance bound to the same navigation
 * controller, view model and observed state. invoke chains create with invokeSuspend, which does
 * all the work without suspending. The flag is read from the Compose MutableState but written
 * through the view model's MutableStateFlow.
 */
package app.inventory;

import androidx.compose.runtime.MutableState;
import app.state.CreateAccountByProfileState;
import app.viewmodel.AddAccountByProfileViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearDraftEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Navigation controller whose back stack is popped when the flag is set.
     */
    public final androidx.navigation.NavController owner;
    public final AddAccountByProfileViewModel holder;
    /**
     * Compose state holding the latest CreateAccountByProfileState; only its navigateBack flag is
     * read here.
     */
    public final MutableState stateHolder;
    
    
    public ClearDraftEffect(androidx.navigation.NavController owner, AddAccountByProfileViewModel holder, MutableState stateHolder, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.holder = holder;
        this.stateHolder = stateHolder;
    }
    
    @Override
    public final Continuation create(Object object, Continuation completion) {
        AddAccountByProfileViewModel holder = this.holder;
        MutableState stateHolder = this.stateHolder;
        return new ClearDraftEffect(owner, holder, stateHolder, completion);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ClearDraftEffect)create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result; on a normal start it is Unit.
        ResultKt.throwOnFailure(object);
        // Nothing happens unless navigateBack is true, so a later run after the flag was cleared
        // neither pops nor writes.
        if (((CreateAccountByProfileState) stateHolder.getValue()).navigateBack) {
            // The pop comes first and the flag is cleared only afterwards.
            owner.popBackStack();
            MutableStateFlow flow = holder.state;
            Object value;
            // Reset the navigate-back flag once navigation has been handled.
            do {
                // Retry loop: it reads the current value, builds a copy that keeps every field and
                // sets the last argument to false, and retries if another writer replaced the
                // value in between, so concurrent changes to other fields survive.
                value = flow.getValue();
            } while (!flow.compareAndSet(value, ((CreateAccountByProfileState) value).copy(((CreateAccountByProfileState) value).getName(), ((CreateAccountByProfileState) value).getImage(), ((CreateAccountByProfileState) value).getSupplierId(), ((CreateAccountByProfileState) value).getEmail(), ((CreateAccountByProfileState) value).getPassword(), ((CreateAccountByProfileState) value).getSalePrice(), ((CreateAccountByProfileState) value).getPurchasePrice(), ((CreateAccountByProfileState) value).getProfiles(), ((CreateAccountByProfileState) value).getNote(), ((CreateAccountByProfileState) value).getExpirationDate(), ((CreateAccountByProfileState) value).getTags(), ((CreateAccountByProfileState) value).getError(), ((CreateAccountByProfileState) value).getLoading(), false)));
        }
        return Unit.INSTANCE;
    }
}
