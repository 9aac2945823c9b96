/*
 * Zero-argument callback whose branch is fixed at construction. When f$0 is true it writes a fixed
 * name into f$1 and true into f$2; otherwise it writes only true into f$3.
 */
package app.sales.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PaymentMethodSetter implements Function0 {
    /**
     * Ids 0 and 2 write one name, while id 1 and any other id write the other. For example, id 1
     * with f$0 true sets f$1 to the second name and f$2 to true, leaving f$3 untouched.
     */
    public final int $r8$classId;
    /**
     * Captured once, so a given instance always takes the same side of the branch. The three
     * states are shared with the creator, and readers of those states see the writes.
     */
    public final boolean f$0;
    public final MutableState f$1;
    public final MutableState f$2;
    public final MutableState f$3;

    public PaymentMethodSetter(boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.$r8$classId = i;
        this.f$0 = z;
        this.f$1 = mutableState;
        this.f$2 = mutableState2;
        this.f$3 = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                if (this.f$0) {
                    this.f$1.setValue("telegram");
                    this.f$2.setValue(Boolean.TRUE);
                    break;
                } else {
                    this.f$3.setValue(Boolean.TRUE);
                    break;
                }
            case 1:
                if (this.f$0) {
                    this.f$1.setValue("whatsapp");
                    this.f$2.setValue(Boolean.TRUE);
                    break;
                } else {
                    this.f$3.setValue(Boolean.TRUE);
                    break;
                }
            case 2:
                if (this.f$0) {
                    this.f$1.setValue("telegram");
                    this.f$2.setValue(Boolean.TRUE);
                    break;
                } else {
                    this.f$3.setValue(Boolean.TRUE);
                    break;
                }
            default:
                if (this.f$0) {
                    this.f$1.setValue("whatsapp");
                    this.f$2.setValue(Boolean.TRUE);
                    break;
                } else {
                    this.f$3.setValue(Boolean.TRUE);
                    break;
                }
        }
        return unit;
    }
}
