/*
 * No-argument action bound to one MutableState and one WarrantyViewModel. Every index value,
 * including ones outside 0 and 1, runs the same two steps in the same order, state first and
 * clearError second, then returns Unit.INSTANCE.
 */
package app.sales.ui2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import app.viewmodel.WarrantyViewModel;

import kotlin.Unit;

/**
 * Hides the shown element and clears the view model's error.
 */
public final class DismissAction implements Function0 {
    public final int index;
    public final MutableState state;
    public final WarrantyViewModel viewModel;

    /**
     * The parameter named repository is stored as the view model; the index comes last.
     */
    public DismissAction(WarrantyViewModel repository, MutableState value, int i) {
        this.index = i;
        this.viewModel = repository;
        this.state = value;
    }

    @Override
    public final Object invoke() {
        // The index does not change behaviour: cases 0, 1 and default are identical.
        switch (this.index) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.viewModel.clearError();
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.viewModel.clearError();
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                this.viewModel.clearError();
                break;
        }
        return Unit.INSTANCE;
    }
}
