/*
 * Coroutine body built from a Product, a WarrantyViewModel and a NavController, run at once
 * through invoke, create and invokeSuspend. When the product is non-null it goes to selectProduct,
 * after which the current back stack entry, if any, is looked up and its saved state read. Nothing
 * suspends, and the only returned value is Unit.INSTANCE.
 */
package app.sales.ui2;

import com.welrotro.streamhub.domain.models.Product;

import app.viewmodel.WarrantyViewModel;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import androidx.lifecycle.SavedStateHandle;

/**
 * Hands the given product to the view model, then reads the "product" entry
 * of the current back stack entry's saved state.
 */
public final class ProductLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Product product;
    public final WarrantyViewModel repository;
    public final NavController sessionRef;

    /**
     * Parameter names differ from the fields: card becomes product, cardRepository becomes
     * repository, and navigator becomes sessionRef.
     */
    public ProductLoadCoroutine(Product card, WarrantyViewModel cardRepository, NavController navigator, Continuation completion) {
        super(2, completion);
        this.product = card;
        this.repository = cardRepository;
        this.sessionRef = navigator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Product product;
        SavedStateHandle packet;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the product is examined.
        ResultKt.throwOnFailure(result);
        // Both tests check the same field, so this is a single null check; a null product skips
        // selectProduct and the back stack lookup alike.
        if (!(this.product == null || (product = this.product) == null)) {
            this.repository.selectProduct(product);
            // The lookup runs only after selectProduct, so the view model is updated even when
            // there is no current entry.
            NavBackStackEntry g = this.sessionRef.getCurrentBackStackEntry();
            // A null entry or a null saved state handle ends the work quietly without any
            // exception.
            if (g != null) {
                packet = g.getSavedStateHandle();
                if (packet != null) {
                    Product productObj = (Product) packet.get("product");
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        WarrantyViewModel repository = this.repository;
        NavController session = this.sessionRef;
        // Builds a fresh instance with the same three captured values and the new completion.
        return new ProductLoadCoroutine(this.product, repository, session, completion);
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        return ((ProductLoadCoroutine) create((CoroutineScope) v1, (Continuation) v2)).invokeSuspend(Unit.INSTANCE);
    }
}
