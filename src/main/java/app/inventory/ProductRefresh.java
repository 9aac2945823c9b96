/*
 * Zero-argument callback bound to a CustomerViewModel2, with a mode fixed at construction that
 * picks the action. Mode 0 launches a product refresh coroutine on the view model's scope. Mode 1
 * submits the first selected product in a coroutine if there is one. Every other mode calls
 * refresh directly. Each path returns Unit.
 */
package app.inventory;

import androidx.lifecycle.ViewModelKt;

import app.state.ProductsState;
import app.viewmodel.CustomerViewModel2;
import app.viewmodel.RefreshProductsCoroutine;
import app.viewmodel.SubmitProductCoroutine;

import com.welrotro.streamhub.domain.models.Product;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import coroutinecore.CoroutineDispatchers;
import coroutinecore.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import lifecyclescope.CloseableCoroutineScope;
import scheduling.DefaultScheduler;
import scheduling.DispatcherDefault;

public final class ProductRefresh implements Function0 {
    public final int mode;
    public final CustomerViewModel2 initializeSerializersModule;

    public ProductRefresh(CustomerViewModel2 customerViewModel2, int i) {
        this.mode = i;
        this.initializeSerializersModule = customerViewModel2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CustomerViewModel2 customerViewModel2 = this.initializeSerializersModule;
        switch (this.mode) {
            case 0:
                // getClass throws NullPointerException on a null view model before anything is
                // launched.
                customerViewModel2.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(customerViewModel2), null, new RefreshProductsCoroutine(customerViewModel2, null), 3);
                return unit;
            case 1:
                // firstOrNull yields null for an empty selection, so nothing is submitted; with
                // two products selected, only the first is sent.
                Product product = (Product) CollectionsKt.firstOrNull(((ProductsState) customerViewModel2.uiState.getValue()).selectedProducts);
                if (product != null) {
                    CloseableCoroutineScope viewModelScope = ViewModelKt.getViewModelScope(customerViewModel2);
                    DefaultScheduler defaultScheduler = CoroutineDispatchers.FirebaseFonts;
                    // Runs on DispatcherDefault.initial within the view model's scope.
                    CoroutineLauncher.launch(viewModelScope, DispatcherDefault.initial, new SubmitProductCoroutine(customerViewModel2, product, null), 2);
                }
                return unit;
            case 2:
                // Modes 2, 3 and any other value all refresh synchronously.
                customerViewModel2.refresh();
                return unit;
            case 3:
                customerViewModel2.refresh();
                return unit;
            default:
                customerViewModel2.refresh();
                return unit;
        }
    }
}
