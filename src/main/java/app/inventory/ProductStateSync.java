/*
 * Coroutine body that reacts to a create-package state whose navigateBack flag is set: it
 * navigates up once, then clears the flag in the view model's state flow. The flag is read from a
 * Compose state holder but written to the view model's MutableStateFlow. create binds a copy with
 * the same controller, view model and state to a new continuation, and invoke runs that copy with
 * Unit.
 */
package app.inventory;

import androidx.compose.runtime.MutableState;
import app.state.CreatePackageState;
import app.viewmodel.PackageViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.navigation.NavController;
import kotlin.ResultKt;

public final class ProductStateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController navController;
    public final PackageViewModel initializeSerializersModule;
    public final MutableState initializeSerializersModule1;

    public ProductStateSync(NavController navController, PackageViewModel packageViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.initializeSerializersModule = packageViewModel;
        this.initializeSerializersModule1 = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductStateSync(this.navController, this.initializeSerializersModule, this.initializeSerializersModule1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductStateSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Completes without suspending; nothing happens when navigateBack is false.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the flag is read.
        ResultKt.throwOnFailure(obj);
        if (((CreatePackageState) this.initializeSerializersModule1.getValue()).getNavigateBack()) {
            // Navigation comes first; the flag is then cleared so the view model's state no longer
            // asks to go back.
            this.navController.navigateUp();
            // The loop below passes each field back in the parameter order of copy. false goes in
            // the tenth position, between loading and creationMode, where navigateBack belongs.
            MutableStateFlow stateFlowHolder = this.initializeSerializersModule.state;
            // The copy keeps the current state but clears navigateBack.
            Object value;
            // retry until the copied state is stored without a concurrent update in between
            while (!stateFlowHolder.compareAndSet(value = stateFlowHolder.getValue(), ((CreatePackageState) value).copy(((CreatePackageState) value).getName(), ((CreatePackageState) value).getSalePrice(), ((CreatePackageState) value).getPurchasePrice(), ((CreatePackageState) value).getNote(), ((CreatePackageState) value).getSupplierId(), ((CreatePackageState) value).getExpirationDate(), ((CreatePackageState) value).getTags(), ((CreatePackageState) value).getError(), ((CreatePackageState) value).getLoading(), false, ((CreatePackageState) value).getCreationMode(), ((CreatePackageState) value).getChildProducts(), ((CreatePackageState) value).getProfileSelections(), ((CreatePackageState) value).getAccounts()))) {
            }
        }
        // Reached whether or not the flag was set; neither path suspends.
        return Unit.INSTANCE;
    }
}
