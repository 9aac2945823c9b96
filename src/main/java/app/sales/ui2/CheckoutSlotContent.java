/*
 * Packs the arguments of one of two composable screen calls into a two-argument function object,
 * and kind chooses the call. The first constructor sets kind 0 and keeps a Customer and an action
 * object for MessageScreens.CustomerMessage. The second sets kind 1 and keeps a state holder and a
 * Supplier for ScreensKt.SupplierScreen. invoke casts its first argument and passes it on together
 * with the stored values.
 */
package app.sales.ui2;

import com.welrotro.streamhub.domain.models.Customer;
import com.welrotro.streamhub.domain.models.Supplier;

import app.ui.MessageScreens;
import app.ui.ScreensKt;

public final class CheckoutSlotContent implements O6.e_2 {
    /**
     * Only 0 or 1 is ever set, and invoke handles every value other than 0 in the supplier branch.
     */
    public final int kind;
    public final Object first;
    public final int slot;
    public final Object second;
    public final int flags;

    public CheckoutSlotContent(Customer customer, int slot, O6.a_2 actionSentry, int flags) {
        this.kind = 0;
        this.first = customer;
        this.slot = slot;
        this.second = actionSentry;
        this.flags = flags;
    }

    public CheckoutSlotContent(g2.y_2 stateHolder, Supplier supplier, int slotsLifecycleEventsHandle, int flags) {
        this.kind = 1;
        this.first = stateHolder;
        this.second = supplier;
        this.slot = slotsLifecycleEventsHandle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object invoke;
        switch (this.kind) {
            case 0:
                Customer item = (Customer) this.first;
                O6.a_2 actionSentry = (O6.a_2) this.second;
                U.m_2 composer = (U.m_2) obj;
                ((Integer) obj2).intValue();
                int createInitialState = U.y_2.D(this.flags | 1);
                MessageScreens.CustomerMessage(item, this.slot, actionSentry, composer, createInitialState);
                invoke = z6.p_2.a;
                break;
            default:
                g2.y_2 stateHolder = (g2.y_2) this.first;
                Supplier supplier = (Supplier) this.second;
                U.m_2 composer2 = (U.m_2) obj;
                ((Integer) obj2).getClass();
                // In this kind, slot is the value that is ORed with 1, and flags goes as the last
                // argument to SupplierScreen. In kind 0, flags is ORed instead.
                int createInitialState2 = U.y_2.D(this.slot | 1);
                ScreensKt.SupplierScreen(stateHolder, supplier, composer2, createInitialState2, this.flags);
                invoke = z6.p_2.a;
                break;
        }
        return invoke;
    }
}
