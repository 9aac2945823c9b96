/*
 * Coroutine body that navigates the captured NavController to the "product" route once. It never
 * suspends and returns Unit.
 */
package app.inventory;

import androidx.navigation.NavController;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ProductNavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavController $navController;

    /**
     * The controller given here is kept and passed on by create, so every launch navigates the
     * same controller.
     */
    public ProductNavigateCoroutine(NavController tagViewModel, Continuation continuation) {
        super(2, continuation);
        this.$navController = tagViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProductNavigateCoroutine(this.$navController, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance for this launch and runs the body immediately with Unit.
        return ((ProductNavigateCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons SUPT = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so navigation happens only on a normal start.
        ResultKt.throwOnFailure(result);
        this.$navController.navigate("product");
        return Unit.INSTANCE;
    }
}
