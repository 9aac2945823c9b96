/*
 * Reports whether an account form has something to show or keep. It answers true when the form
 * state's error text is non-empty or when any of four Boolean flags in captured MutableStates is
 * true. Variant 0 reads the state as a CreateAccountByProfileState; any other variant reads it as
 * a CreateAccountCompleteState.
 */
package app.inventory;

import androidx.compose.runtime.MutableState;
import app.state.CreateAccountByProfileState;
import app.state.CreateAccountCompleteState;
import kotlin.jvm.functions.Function0;

public final class ProductFormHasChanges implements Function0 {

    /**
     * Must match the type stored in $state$delegate, or the cast in invoke throws
     * ClassCastException.
     */
    public final int variant;
    public final MutableState $state$delegate;
    /**
     * These four states must hold non-null Booleans, because invoke unboxes each one with
     * booleanValue.
     */
    public final MutableState $name$delegate;
    public final MutableState $image$delegate;
    public final MutableState $folder$delegate;
    public final MutableState $supplier$delegate;

    public ProductFormHasChanges(MutableState stateDelegate, MutableState nameDelegate, MutableState imageDelegate, MutableState folderDelegate, MutableState supplierDelegate, int variant) {
        this.variant = variant;
        this.$state$delegate = stateDelegate;
        this.$name$delegate = nameDelegate;
        this.$image$delegate = imageDelegate;
        this.$folder$delegate = folderDelegate;
        this.$supplier$delegate = supplierDelegate;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The || chain stops at the first true result. For example, error "x" returns true
                // without reading any flag. Error "" with all four flags false reads every state
                // and returns false.
                return ((CreateAccountByProfileState) this.$state$delegate.getValue()).getError().length() > 0 || ((Boolean) this.$name$delegate.getValue()).booleanValue() || ((Boolean) this.$image$delegate.getValue()).booleanValue() || ((Boolean) this.$folder$delegate.getValue()).booleanValue() || ((Boolean) this.$supplier$delegate.getValue()).booleanValue();
            default:
                return ((CreateAccountCompleteState) this.$state$delegate.getValue()).getError().length() > 0 || ((Boolean) this.$name$delegate.getValue()).booleanValue() || ((Boolean) this.$image$delegate.getValue()).booleanValue() || ((Boolean) this.$folder$delegate.getValue()).booleanValue() || ((Boolean) this.$supplier$delegate.getValue()).booleanValue();
        }
    }
}
