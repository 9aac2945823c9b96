/*
 * Re-invocation lambda that calls the SaleDetailsScreen composable again with the eleven values
 * captured at construction, so the runtime can re-run it with the same inputs.
 */
package app.sales.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.ComposeRuntime;
import app.ui.StreamHubScreens;
import app.navigation.AppNavigator;
import com.welrotro.streamhub.domain.models.Customer;
import com.welrotro.streamhub.domain.models.Product;
import com.welrotro.streamhub.domain.models.Sale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SaleEditorContent implements Function2 {
    public final boolean $enabled;
    /**
     * The change flags of the original call. Invoke ORs in 1 before passing the result through
     * ComposeRuntime.updateChangedFlags; for example, 6 becomes 7 first.
     */
    public final int $$changed;
    /**
     * The MutableState fields pass the same state objects back in, so a re-run sees their current
     * values rather than the values held at capture time.
     */
    public final MutableState $discountState;
    public final AppNavigator $localFileDataSource;
    public final MutableState $priceState;
    public final Product $product;
    public final MutableState $quantityState;
    public final Customer $selectedCustomer;
    public final MutableState $selectedProduct;
    public final Sale $selectedSale;
    public final MutableState $status;
    public final List $warrantyOptions;

    public SaleEditorContent(boolean enabled, AppNavigator localFileDataSource, MutableState selectedProduct, Sale selectedSale, Product product, Customer selectedCustomer, MutableState status, MutableState priceState, MutableState quantityState, MutableState discountState,
                             List warrantyOptions, int i) {
        $enabled = enabled;
        $localFileDataSource = localFileDataSource;
        $selectedProduct = selectedProduct;
        $selectedSale = selectedSale;
        $product = product;
        $selectedCustomer = selectedCustomer;
        $status = status;
        $priceState = priceState;
        $quantityState = quantityState;
        $discountState = discountState;
        $warrantyOptions = warrantyOptions;
        $$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // The incoming int is unboxed and discarded; only the captured flags reach the call.
        StreamHubScreens.SaleDetailsScreen($enabled, $localFileDataSource, $selectedProduct, $selectedSale, $product, $selectedCustomer, $status, $priceState, $quantityState, $discountState, $warrantyOptions, composer2, ComposeRuntime.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
