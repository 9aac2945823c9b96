/*
 * Click handler that clears errors held in two screen states. If the FoldersState in nameState has
 * a non-empty error, it calls clearQuery on the navigator view model. If the CustomersState in
 * contactState has one, it calls clearError on the CustomerViewModel. The two checks are
 * independent, so both calls, one or neither may happen, and every variant runs the same steps.
 */
package app.assets.form;

import androidx.compose.runtime.MutableState;
import app.state.CustomersState;
import app.state.FoldersState;
import app.viewmodel.CustomerViewModel;
import app.viewmodel.StreamHubViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValidateAndClearFields
implements Function0 {
    public final CustomerViewModel detailsController;
    public final StreamHubViewModel formController;
    // which lambda body this instance runs
    public final int variant;
    /**
     * Holds a FoldersState; contactState holds a CustomersState.
     */
    public final MutableState nameState;
    public final MutableState contactState;

    @Override
    public final Object invoke() {
        // Variant 1 and the default return from inside the switch; variant 0 has an empty case
        // that leaves the switch and reaches the same checks after it.
        switch (this.variant) {
            default: {
                // Uses length() > 0, so an empty error string triggers nothing: error "x" calls
                // clearQuery, while "" does not.
                if (((FoldersState)this.nameState.getValue()).getError().length() > 0) {
                    this.formController.clearQuery();
                }
                if (((CustomersState)this.contactState.getValue()).getError().length() > 0) {
                    this.detailsController.clearError();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (((FoldersState)this.nameState.getValue()).getError().length() > 0) {
                    this.formController.clearQuery();
                }
                if (((CustomersState)this.contactState.getValue()).getError().length() > 0) {
                    this.detailsController.clearError();
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        if (((FoldersState)this.nameState.getValue()).getError().length() > 0) {
            this.formController.clearQuery();
        }
        if (((CustomersState)this.contactState.getValue()).getError().length() > 0) {
            this.detailsController.clearError();
        }
        return Unit.INSTANCE;
    }

    public ValidateAndClearFields(StreamHubViewModel streamHubViewModel, CustomerViewModel customerViewModel, MutableState nameState, MutableState contactState, int variant) {
        this.variant = variant;
        this.formController = streamHubViewModel;
        this.detailsController = customerViewModel;
        this.nameState = nameState;
        this.contactState = contactState;
    }
}
