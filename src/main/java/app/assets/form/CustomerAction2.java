/*
 * Re-invokes a customer composable with a supplied Composer. Selector 0 draws
 * StringResources.CustomerHeader and any other value draws CustomerDetailsCard, both for the
 * stored Customer.
 */
package app.assets.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.screens3.StringResources;
import com.welrotro.streamhub.domain.models.Customer;

public final class CustomerAction2 implements Function2 {
    public final Customer customer;
    /**
     * Source of the changed-flags bits, whose lowest bit the call sites force on before passing it
     * through updateChangedFlags.
     */
    public final int index;
    public final int selector;

    public CustomerAction2(Customer customer, int index, int selector) {
        this.selector = selector;
        this.customer = customer;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (selector) {
            case 0:
                // For example, an index of 6 is sent as 6 | 1 = 7, and an index of 7 stays 7.
                StringResources.CustomerHeader(
                    customer,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(index | 1)
                );
                break;
            default:
                StringResources.CustomerDetailsCard(
                    customer,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(index | 1)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
