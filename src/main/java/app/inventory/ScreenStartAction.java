/*
 * Button-style actions for the add-account-by-profile screen. Variant 0 starts a submission
 * coroutine in the view model's scope; variants 1, 2 and any other value clear the view model's
 * error. Every branch returns Unit right away and never waits for the submission.
 */
package app.inventory;

import androidx.lifecycle.ViewModelKt;
import app.viewmodel.AddAccountByProfileSubmitContinuation;
import app.viewmodel.AddAccountByProfileViewModel;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenStartAction implements Function0 {

    public final int variant;
    public final AddAccountByProfileViewModel $viewModel;

    public ScreenStartAction(AddAccountByProfileViewModel addAccountByProfileViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = addAccountByProfileViewModel;
    }

    @Override
    public final Object invoke() {
        // All branches share these locals. Only variant 0 uses the scope and dispatcher.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        AddAccountByProfileViewModel viewModel = this.$viewModel;
        switch (variant) {
            case 0: {
                CoroutineScope $this$launch = ViewModelKt.getViewModelScope(viewModel);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Submission runs on the default dispatcher inside the view model scope, so it is
                // cancelled when the view model is cleared.
                BuildersKt.launch($this$launch, defaultDispatcher, CoroutineStart.DEFAULT, new AddAccountByProfileSubmitContinuation(viewModel, null));
                return unit;
            }
            case 1:
                // Variants 1, 2 and the default run the same call, so any value other than 0 only
                // clears the error.
                viewModel.clearError();
                return unit;
            case 2:
                viewModel.clearError();
                return unit;
            default:
                viewModel.clearError();
                return unit;
        }
    }
}
