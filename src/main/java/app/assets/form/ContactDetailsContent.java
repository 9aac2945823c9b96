/*
 * Holds the arguments of a contact-details call so the call can be run again with the same
 * captured values, taking the composer and a changed value through invoke. The variant field picks
 * the body. Variant 0 casts contact to Customer and calls Closeables.CustomerDetails. Any other
 * variant casts it to Supplier and calls TagRow. Both pass items, isEditable, onSave and onCancel
 * in the same order.
 */
package app.assets.form;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.network.Closeables;
import app.ui.StreamHubScreensKt;
import com.welrotro.streamhub.domain.models.Customer;
import com.welrotro.streamhub.domain.models.Supplier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContactDetailsContent
implements Function2 {
    public final Function0 onSave;
    public final Function0 onCancel;
    public final List items;
    public final boolean isEditable;
    /**
     * Typed as Object because one class serves both variants; it must be a Customer when variant
     * is 0 and a Supplier otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object contact;
    // which lambda body this instance runs
    public final int variant;
    /**
     * Changed flags from the original call; invoke ORs in 1 before handing them on.
     */
    public final int $flags;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        if (variant != 0) {
            Supplier supplier = (Supplier)this.contact;
            Composer composer = (Composer)composerValue;
            ((Integer)changedValue).intValue();
            // Sets bit 0 on the stored flags before updateChangedFlags, so flags 6 become 7. The
            // incoming changed value is unboxed just above but not used.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
            StreamHubScreensKt.TagRow(supplier, this.items, this.isEditable, this.onSave, this.onCancel, composer, changed);
        } else {
            Customer customer = (Customer)this.contact;
            Composer composer = (Composer)composerValue;
            ((Integer)changedValue).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
            Closeables.CustomerDetails(customer, this.items, this.isEditable, this.onSave, this.onCancel, composer, changed);
        }
        return Unit.INSTANCE;
    }

    public ContactDetailsContent(Object contact, List items, boolean isEditable, Function0 onSave, Function0 onCancel, int flags, int variant) {
        this.variant = variant;
        this.contact = contact;
        this.items = items;
        this.isEditable = isEditable;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.$flags = flags;
    }
}
