/*
 * Coroutine body that fills the sale form from a chosen product. With a non-null product, it calls
 * updateField four times in order: product id, supplier id, sale price as text, and an empty
 * profile. It then reads the "product" entry from the saved state of the current back stack entry.
 * invoke builds a fresh copy through create and runs invokeSuspend at once. The body has no
 * suspension point, so it finishes in one pass.
 */
package app.sales.ui2;

import androidx.lifecycle.SavedStateHandle;

import com.welrotro.streamhub.domain.models.Product;

import app.form.SaleField;
import app.viewmodel.SaleFormViewModel;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProductSelectEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Product product;
    public final NavHostController holder;
    public final SaleFormViewModel viewModel;

    public ProductSelectEffect(Product product, SaleFormViewModel saleFormViewModel, NavHostController navController, Continuation continuation) {
        super(2, continuation);
        this.product = product;
        this.viewModel = saleFormViewModel;
        this.holder = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance holding the same product, view model and controller.
        return new ProductSelectEffect(this.product, this.viewModel, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductSelectEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Product product = this.product;
        // A null product leaves every form field as it was.
        if (product != null) {
            SaleField formField = SaleField.PRODUCT_ID;
            String id = product.getId();
            SaleFormViewModel saleFormViewModel = this.viewModel;
            saleFormViewModel.updateField(formField, id);
            saleFormViewModel.updateField(SaleField.SUPPLIER_ID, product.getSupplierId());
            // String.valueOf gives the plain Java text form, so a price of 20 becomes "20" if it
            // is an int and "20.0" if it is a double.
            saleFormViewModel.updateField(SaleField.SALE_PRICE, String.valueOf(product.getSalePrice()));
            // Clears the profile, so a profile chosen earlier does not carry over to the newly
            // chosen product.
            saleFormViewModel.updateField(SaleField.PROFILE, "");
            NavBackStackEntry navBackStackEntryCurrentEntry = this.holder.getCurrentBackStackEntry();
            // With no current entry or no saved state handle, the read is skipped. The form
            // updates above have already been made.
            if (navBackStackEntryCurrentEntry != null) {
                SavedStateHandle savedStateHandle = navBackStackEntryCurrentEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    Product product2 = (Product) savedStateHandle.get("product");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
