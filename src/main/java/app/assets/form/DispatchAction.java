/*
 * Runs one of five click actions chosen by variant, and gives target, action and value a different
 * type in each. Variants 0, 2 and 3 and the default first call a(0) on target and then hand value
 * to a view model. Those calls are selectCustomer, selectProduct, toggleSelection on a Sale, or
 * invoking action as a Function1 with a Supplier. Variant 1 instead reads a MovementsState and
 * toggles a movement's selection on target.
 */
package app.assets.form;

import androidx.compose.runtime.State;
import app.state.MovementsState;
import app.viewmodel.CustomerViewModel;
import app.viewmodel.MappedMovement;
import app.viewmodel.MovementsViewModel;
import app.viewmodel.ProductViewModel;
import app.viewmodel.SaleFormViewModel;
import com.welrotro.streamhub.domain.models.Customer;
import com.welrotro.streamhub.domain.models.Product;
import com.welrotro.streamhub.domain.models.Sale;
import com.welrotro.streamhub.domain.models.Supplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction
implements Function0 {
    /**
     * Its runtime type depends on variant: CustomerViewModel for 0, MappedMovement for 1,
     * ProductViewModel for 2, SaleFormViewModel for 3, and otherwise a Function1.
     */
    public final Object action;
    // which lambda body this instance runs
    public final int variant;
    public final Object value;
    /**
     * A MovementsViewModel for variant 1; for every other variant it is cast to u0.a_2.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // Variant 1, the else-if further down, toggles only when the selection set is already
        // non-empty; with an empty set the click does nothing.
        if (variant != 0) {
            if (variant != 1) {
                if (variant != 2) {
                    // Any variant other than 0 to 3, negative values included, reaches this
                    // Supplier branch.
                    if (variant != 3) {
                        ((u0.a_2)this.target).a(0);
                        ((Function1)this.action).invoke((Supplier)this.value);
                    } else {
                        ((u0.a_2)this.target).a(0);
                        ((SaleFormViewModel)this.action).toggleSelection((Sale)this.value);
                    }
                } else {
                    ((u0.a_2)this.target).a(0);
                    ((ProductViewModel)this.action).selectProduct((Product)this.value);
                }
            } else if (!((MovementsState)((State)this.value).getValue()).selectedMovements.isEmpty()) {
                ((MovementsViewModel)this.target).toggleSelection(((MappedMovement)this.action).movement);
            }
        } else {
            ((u0.a_2)this.target).a(0);
            ((CustomerViewModel)this.action).selectCustomer((Customer)this.value);
        }
        return Unit.INSTANCE;
    }

    public DispatchAction(Object target, Object action, Object value, int variant) {
        this.variant = variant;
        this.target = target;
        this.action = action;
        this.value = value;
    }
}
