/*
 * Stores the arguments of one of eight composable calls so that Compose can replay them later
 * through invoke, with the Composer as the first argument and the second argument never read.
 * Three constructors fix the variant themselves (3, 5 and 0); the other two take it from the
 * caller and differ in whether extra is a Function0 or a Function1. invoke casts item and extra
 * back to the types its variant expects, sets bit 0 of the stored changed mask, passes the mask
 * through updateChangedFlags, and forwards everything to the matching folder, message, supplier,
 * product, customer or list composable.
 */
package app.ui.screens;

import Q.X1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import c0.d_2;
import com.welrotro.streamhub.domain.models.Customer;
import com.welrotro.streamhub.domain.models.Folder;
import com.welrotro.streamhub.domain.models.Message;
import com.welrotro.streamhub.domain.models.Product;
import com.welrotro.streamhub.domain.models.Supplier;
import components.CustomerComposables;
import components.ListComposables;
import components.ProductComposables;
import folders.FolderScreen;
import g0.r_2;
import g2.y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import suppliers.SupplierComposables;
import app.viewmodel.StreamHubViewModel;

import java.util.List;

public final class MultiScreenLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Function0 onAction;
    public final boolean showConfirmDialog;
    public final Object item;
    public final Object extra;
    /**
     * The changed mask captured from the caller. invoke always sets its lowest bit before use, so
     * a stored 4 becomes 5 and a stored 5 stays 5.
     */
    public final int changed;

    /**
     * Fixes variant 3: item is an r_2 and extra a d_2, and invoke hands both to X1_2.n after
     * onAction and showConfirmDialog.
     */
    public MultiScreenLambda(Function0 onAction, boolean showConfirmDialog, r_2 item, d_2 extra, int changed) {
        this.variant = 3;
        this.onAction = onAction;
        this.showConfirmDialog = showConfirmDialog;
        this.item = item;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fixes variant 5 for CustomerComposables.CustomerDetail. The parameters come in a different
     * order from the other constructors: item is the y_2 and extra the Customer.
     */
    public MultiScreenLambda(y_2 item, Customer extra, boolean showConfirmDialog, Function0 onAction, int changed) {
        this.variant = 5;
        this.item = item;
        this.extra = extra;
        this.showConfirmDialog = showConfirmDialog;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * For variants whose extra is a second Function0: 1 with a Message, 2 with a Supplier, and any
     * value outside 0 to 6 with a Customer. Passing 0 or 3 to 6 here makes a cast in invoke throw.
     */
    public MultiScreenLambda(Object item, boolean showConfirmDialog, Function0 onAction, Function0 extra, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.showConfirmDialog = showConfirmDialog;
        this.onAction = onAction;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fixes variant 0, the folder dialog path, where extra carries the view model passed on to
     * FolderScreen.FolderDialog.
     */
    public MultiScreenLambda(boolean showConfirmDialog, Folder item, StreamHubViewModel extra, Function0 onAction, int changed) {
        this.variant = 0;
        this.showConfirmDialog = showConfirmDialog;
        this.item = item;
        this.extra = extra;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * For variants whose extra is a Function1: 4 with a Product and 6 with a List.
     */
    public MultiScreenLambda(boolean showConfirmDialog, Object item, Function0 onAction, Function1 extra, int changed, int variant) {
        this.variant = variant;
        this.showConfirmDialog = showConfirmDialog;
        this.item = item;
        this.onAction = onAction;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant must match the constructor that built the object. Otherwise a cast throws
        // ClassCastException before any composable is called.
        switch (variant) {
            case 0: {
                Folder folder = (Folder) this.item;
                StreamHubViewModel viewModel = (StreamHubViewModel) this.extra;
                Composer composer = (Composer) obj;
                // For example, a stored changed of 6 becomes 7 here and then goes through
                // updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FolderScreen.FolderDialog(showConfirmDialog, folder, viewModel, this.onAction, composer, flags);
                break;
            }
            case 1: {
                Message message = (Message) this.item;
                Function0 secondAction = (Function0) this.extra;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FolderScreen.MessageItem(message, showConfirmDialog, this.onAction, secondAction, composer, flags);
                break;
            }
            case 2: {
                Supplier supplier = (Supplier) this.item;
                Function0 secondAction = (Function0) this.extra;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SupplierComposables.SupplierItem(supplier, showConfirmDialog, this.onAction, secondAction, composer, flags);
                break;
            }
            case 3: {
                r_2 modifier = (r_2) this.item;
                d_2 content = (d_2) this.extra;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                X1_2.n(this.onAction, showConfirmDialog, modifier, content, composer, flags);
                break;
            }
            case 4: {
                Product product = (Product) this.item;
                Function1 onSelect = (Function1) this.extra;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ProductComposables.ProductItem(showConfirmDialog, product, this.onAction, onSelect, composer, flags);
                break;
            }
            case 5: {
                y_2 navController = (y_2) this.item;
                Customer customer = (Customer) this.extra;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CustomerComposables.CustomerDetail(navController, customer, showConfirmDialog, this.onAction, composer, flags);
                break;
            }
            case 6: {
                List list = (List) this.item;
                Function1 onSelect = (Function1) this.extra;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ListComposables.SelectableList(showConfirmDialog, list, this.onAction, onSelect, composer, flags);
                break;
            }
            // Reached for variant 7 and for any value not listed above, including negative ones.
            default: {
                Customer customer = (Customer) this.item;
                Function0 secondAction = (Function0) this.extra;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CustomerComposables.CustomerItem(customer, showConfirmDialog, this.onAction, secondAction, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
