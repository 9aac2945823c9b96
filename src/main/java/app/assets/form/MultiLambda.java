/*
 * Packs many composable call sites into one two-argument function. An integer kind picks which
 * screen or component function to call, and three untyped slots plus an int carry its arguments,
 * which invoke casts back to their real types. The specialised constructors fix the kind and slot
 * layout for kinds 1, 2, 3 and 13, while the five-argument general constructor lets the caller
 * choose both. Most branches pass the stored flags, with bit 0 set, through updateChangedFlags as
 * the callee's changed mask. Kinds 2 and 3 and the tag chip branch instead pass the flags as a
 * plain argument.
 */
package app.assets.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.content.ContentHolder;
import app.compose.lambdas.ComposableLambda;
import androidx.navigation.NavController;
import app.ui.InboxScreen;
import app.ui.ScreenHelpersKt;
import app.ui.ScreensKt;
import app.ui.StreamHubScreens;
import app.ui.StreamHubScreensKt;
import app.ui.compose.ActionButton;
import app.ui.compose.MessageState;
import app.ui.compose.ProgressState;
import app.ui.compose.RememberedLong;
import app.ui.customer.IconCacheHolder;
import app.ui.modifier.Modifier2;
import app.ui.resources.StringResources;
import app.viewmodel.CustomerViewModel;
import app.viewmodel.DashboardStore;
import com.welrotro.streamhub.domain.models.Customer;
import com.welrotro.streamhub.domain.models.Product;
import com.welrotro.streamhub.domain.models.Sale;
import com.welrotro.streamhub.domain.models.Supplier;
import com.welrotro.streamhub.domain.models.Tag;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiLambda implements Function2 {
    /**
     * Values 0 to 12 have their own branches. Kind 13, or any other value, reaches the tag chip
     * branch.
     */
    public final int kind;
    /**
     * The first, second and third slots hold different types for each kind. A kind paired with
     * mismatched objects throws ClassCastException only when invoke runs, not when the object is
     * built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Usually the caller's changed mask. For kinds 2, 3 and the tag chip, it is a value handed to
     * the callee as an ordinary argument.
     */
    public final int flags;

    public MultiLambda(ComposableLambda composableLambda, Modifier2 modifier2, int flags, Function1 function1, int extra) {
        this.kind = 2;
        this.first = composableLambda;
        this.second = modifier2;
        this.flags = flags;
        this.third = function1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                ((Integer) changedObj).intValue();
                // Kind 0 has no dedicated constructor. It is built through the general one with
                // the navigator, view model and customer in that order. For example, flags 6
                // reaches updateChangedFlags as 7.
                IconCacheHolder.CustomerForm((NavController) this.first, (CustomerViewModel) this.second, (Customer) this.third, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedObj).intValue();
                // Reads the customer from third and the progress state from second, matching the
                // layout that the kind 1 constructor stores.
                StringResources.CustomerScreen((NavController) this.first, (Customer) this.third, (ProgressState) this.second, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = (Function1) this.third;
                // Uses the fixed mask updateChangedFlags(7) and passes the flags through as the
                // component's own integer argument.
                ActionButton.render((ComposableLambda) this.first, (Modifier2) this.second, this.flags, function1, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                MessageState messageState = (MessageState) this.third;
                RememberedLong.render((Modifier2) this.first, this.flags, (Function1) this.second, messageState, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedObj).intValue();
                ScreenHelpersKt.SaleCard((Sale) this.first, (Product) this.second, (Function0) this.third, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedObj).intValue();
                ScreenHelpersKt.DashedImageBox((String) this.first, (Modifier2) this.second, (Function0) this.third, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedObj).intValue();
                StreamHubScreens.ProductForm((Product) this.first, (List) this.second, (String) this.third, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedObj).intValue();
                InboxScreen.ProductHeader((Product) this.first, (String) this.second, (Function1) this.third, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changedObj).intValue();
                StreamHubScreens.ProductCard((Product) this.first, (List) this.second, (Function0) this.third, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                // Unlike the other branches, bit 0 is set after updateChangedFlags rather than
                // before. The stored lambda itself is called, with second and third as its two
                // arguments.
                Object value = this.second;
                ((Integer) changedObj).intValue();
                ((ComposableLambda) this.first).invoke(value, this.third, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            // Calls content on the holder in first, passing the value in second and the lambda in
            // third.
            case 10:
                ((Integer) changedObj).intValue();
                ((ContentHolder) this.first).content(this.second, (ComposableLambda) this.third, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changedObj).intValue();
                ScreensKt.ProductScreen((NavController) this.first, (DashboardStore) this.second, (Supplier) this.third, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) changedObj).intValue();
                StreamHubScreensKt.SupplierCard((NavController) this.first, (Supplier) this.second, (ProgressState) this.third, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedObj).intValue();
                // Passes updateChangedFlags(1) as the mask and hands the flags over as a trailing
                // argument after it.
                StreamHubScreens.TagChip((Tag) this.first, (Function0) this.second, (Function0) this.third, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
        }
    }

    public MultiLambda(Modifier2 modifier2, int flags, Function1 function1, MessageState messageState, int extra) {
        this.kind = 3;
        this.first = modifier2;
        this.flags = flags;
        this.second = function1;
        this.third = messageState;
    }

    /**
     * Sets kind 13, which has no case of its own, so this object always runs the default tag chip
     * branch.
     */
    public MultiLambda(Tag tag, Function0 function0, Function0 function02, int extra, int flags) {
        this.kind = 13;
        this.first = tag;
        this.second = function0;
        this.third = function02;
        this.flags = flags;
    }

    /**
     * Stores the customer in third and the progress state in second, the reverse of the parameter
     * order; case 1 reads them back that way.
     */
    public MultiLambda(NavController navController, Customer customer, ProgressState progressState, int flags) {
        this.kind = 1;
        this.first = navController;
        this.third = customer;
        this.second = progressState;
        this.flags = flags;
    }

    /**
     * General form. The caller must match the kind to the slot types that its branch casts to.
     */
    public MultiLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
}
