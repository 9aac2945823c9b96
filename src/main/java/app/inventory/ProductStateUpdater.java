/*
 * Loads a chosen product into the product form. A coroutine body copies the product's fields into
 * the view model's uiState through a compareAndSet retry loop. Only after that swap succeeds does
 * it refresh the view model, select the product and call navigate("product") on the TagViewModel
 * held in $navController. No step suspends, so the whole sequence runs in one pass of
 * invokeSuspend.
 */
package app.inventory;

import app.state.ProductsState;
import app.viewmodel.CustomerViewModel2;
import app.viewmodel.TagViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.welrotro.streamhub.domain.models.AccountProfile;
import com.welrotro.streamhub.domain.models.Credential;
import com.welrotro.streamhub.domain.models.Product;

import java.util.List;

public final class ProductStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CustomerViewModel2 $viewModel;
    public final Product $product;
    /**
     * Holds a TagViewModel; its navigate call is the final step of invokeSuspend.
     */
    public final TagViewModel $navController;

    public ProductStateUpdater(CustomerViewModel2 customerViewModel2, Product product, TagViewModel tagViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = customerViewModel2;
        this.$product = product;
        this.$navController = tagViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Passes all three captured values to each new instance, so every launch loads the same
        // product.
        return new ProductStateUpdater(this.$viewModel, this.$product, this.$navController, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProductStateUpdater) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons SUPT = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow stateFlowHolder = this.$viewModel.uiState;

        // Copy the product into the form state, retrying until the swap succeeds.
        while (true) {
            // Re-reads uiState on every pass. If a concurrent write makes compareAndSet fail, the
            // loop rebuilds the copy from the newer state instead of overwriting it.
            Object value = stateFlowHolder.getValue();
            ProductsState productsState = (ProductsState) value;
            Product p = this.$product;
            String name = p.getName();
            String image = p.getImage();
            String folderId = p.getFolderId();
            String supplierId = p.getSupplierId();
            String email = p.getEmail();
            String password = p.getPassword();
            // Both prices are turned into text with String.valueOf, so they go into the form as
            // strings.
            String salePrice = String.valueOf(p.getSalePrice());
            String purchasePrice = String.valueOf(p.getPurchasePrice());
            // The profile count looks only at the first credential. With no credentials, or a
            // first credential whose profile list is null, the count stays 1. A first credential
            // with three profiles gives 3, and one with an empty list gives 0.
            Credential single = (Credential) CollectionsKt.firstOrNull(p.getAccounts());
            int profileCount = 1;
            if (single != null) {
                List<AccountProfile> list = single.getProfiles();
                if (list != null) {
                    profileCount = list.size();
                }
            }
            int size = profileCount;
            int stock = p.getStock();
            String note = p.getNote();
            long expirationDate = p.getExpirationDate();
            List<Credential> accounts = p.getAccounts();
            List<String> tags = p.getTags();
            // The account and tag lists are passed exactly as the product returns them. The
            // leading false flags, nulls and trailing mask go to ProductsState.copy alongside the
            // product values.
            ProductsState updatedState = ProductsState.copy(productsState, false, false, null, name, image, folderId, supplierId, email, password, salePrice, purchasePrice, size, stock, note, expirationDate, accounts, tags, null, false, 786447);
            boolean swapped = stateFlowHolder.compareAndSet(value, updatedState);
            if (swapped) break;
        }

        CustomerViewModel2 customerViewModel2 = this.$viewModel;
        // These calls run only after the swap has succeeded, so refresh, selection and navigation
        // all follow a uiState that already holds the product's values.
        customerViewModel2.refresh();
        CustomerViewModel2 this_$this$launch = this.$viewModel;
        Product product = this.$product;
        this_$this$launch.selectProduct(product);
        TagViewModel tagViewModel = this.$navController;
        tagViewModel.navigate("product");
        return Unit.INSTANCE;
    }
}
