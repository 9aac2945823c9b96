package app.sales.ui2;

import androidx.lifecycle.N;

import com.welrotro.streamhub.domain.models.Product;

import model.FormField;
import app.viewmodel.SaleFormViewModel;

/**
 * Effect that copies a chosen product into the form: its id, supplier, sale price and an empty
 * profile.
 */
public final class ProductSelectEffect extends F6.i_2 implements O6.e_2 {
    public final Product product;
    public final g2.y_2 holder;
    public final SaleFormViewModel viewModel;

    public ProductSelectEffect(Product product, SaleFormViewModel saleFormViewModel, g2.y_2 navController, D6.c_2 continuation) {
        super(2, continuation);
        this.product = product;
        this.viewModel = saleFormViewModel;
        this.holder = navController;
    }

    @Override
    public final D6.c_2 create(Object obj, D6.c_2 continuation) {
        return new ProductSelectEffect(this.product, this.viewModel, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductSelectEffect) create((Z6.C_2) obj, (D6.c_2) obj2)).invokeSuspend(z6.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E6.a_2 coroutineSingletons = E6.a_2.COROUTINE_SUSPENDED;
        q4.a_2.u(obj);
        Product product = this.product;
        // A null product leaves the form unchanged.
        if (product != null) {
            FormField formField = FormField.PRODUCT_ID;
            String id = product.getId();
            SaleFormViewModel saleFormViewModel = this.viewModel;
            saleFormViewModel.updateField(formField, id);
            saleFormViewModel.updateField(FormField.SUPPLIER_ID, product.getSupplierId());
            // The price is stored as its string form because every form field is updated as text.
            saleFormViewModel.updateField(FormField.SALE_PRICE, String.valueOf(product.getSalePrice()));
            // The profile is cleared because a profile picked for the previous product may not fit
            // the new one.
            saleFormViewModel.updateField(FormField.PROFILE, "");
            g2.i_2 navBackStackEntryCurrentEntry = this.holder.b.g();
            if (navBackStackEntryCurrentEntry != null) {
                N savedStateHandle = navBackStackEntryCurrentEntry.a();
                if (savedStateHandle != null) {
                    // Reads the product from the current entry's saved state; the result is not
                    // used.
                    Product product2 = (Product) savedStateHandle.b("product");
                }
            }
        }
        return z6.p_2.a;
    }
}
