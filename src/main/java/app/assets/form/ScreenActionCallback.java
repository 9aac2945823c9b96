/*
 * Wraps a customer view model action as a no-argument callback, and its kind picks what the
 * callback triggers. Kinds 0 and 1 both call handleAction directly. Any other value launches a
 * CustomerActionCoroutine in the view model's scope.
 */
package app.assets.form;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineLauncher;
import app.viewmodel.CustomerActionCoroutine;
import app.viewmodel.CustomerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionCallback implements Function0 {
    public final int kind;
    public final CustomerViewModel viewModel;

    public ScreenActionCallback(CustomerViewModel customerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = customerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.handleAction();
                break;
            case 1:
                this.viewModel.handleAction();
                break;
            default:
                CustomerViewModel customerViewModel = this.viewModel;
                // getClass throws NullPointerException here if the view model is null, before
                // anything is launched.
                customerViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(customerViewModel), null, new CustomerActionCoroutine(customerViewModel, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
