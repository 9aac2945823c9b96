/*
 * No-argument action bound to one MutableState, with its effect picked by the index. Indexes 0 to
 * 26 write to the state and return Unit.INSTANCE: most write a constant (true, false, an empty
 * string or null), and index 2 flips a Boolean. Indexes 27, 28 and the default read the state and
 * return a value instead: the Suppliers with an empty folder id, whether a list is empty, or
 * whether a SuppliersState has any selected suppliers. The caller must pair each index with a
 * state of the matching type, because each read casts.
 */
package app.sales.ui2;

import com.welrotro.streamhub.domain.models.Supplier;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import app.state.SuppliersState;

import kotlin.Unit;

public final class StateResetAction implements Function0 {
    /**
     * Every branch uses the same state field, so the stored value's type must fit the branch this
     * index selects.
     */
    public final int index;
    public final MutableState state;

    /**
     * State comes first, index second.
     */
    public StateResetAction(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Indexes 0, 10, 11 and 21 to 23 set true.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Indexes 1, 3 to 6, 12 to 14, 20 and 24 to 26 set false.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // Toggle reads before it writes, so a null value throws NullPointerException and a
                // non-Boolean throws ClassCastException before anything is written.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                // Indexes 7 to 9, 15, 16 and 19 reset a text state to the empty string.
                this.state.setValue("");
                return Unit.INSTANCE;
            case 8:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 9:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 16:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 17:
                // Indexes 17 and 18 set null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27: {
                // Suppliers that are not inside any folder
                Iterable suppliers = (List) this.state.getValue();
                // A new list is returned and the state itself is left unchanged. Example: folder
                // ids "", "a", "" keep the first and third supplier, in their original order.
                ArrayList result = new ArrayList();
                for (Object element : suppliers) {
                    if (((Supplier) element).getFolderId().length() == 0) {
                        result.add(element);
                    }
                }
                return result;
            }
            case 28:
                // Returns true for an empty list and does not change the state.
                return Boolean.valueOf(((List) this.state.getValue()).isEmpty());
            default:
                // Any index below 0 or above 28 lands here and expects a SuppliersState.
                return Boolean.valueOf(!((SuppliersState) this.state.getValue()).getSelectedSuppliers().isEmpty());
        }
    }
}
