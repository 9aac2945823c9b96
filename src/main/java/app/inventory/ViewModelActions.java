/*
 * Click action bound to an AddAccountCompleteViewModel and selected by index. Index 0 launches the
 * product submit continuation in the view model's scope on the IO dispatcher, and any other index
 * clears the view model's error.
 */
package app.inventory;

import androidx.lifecycle.ViewModelKt;
import app.viewmodel.AddAccountCompleteProductSubmitContinuation;
import app.viewmodel.AddAccountCompleteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ViewModelActions implements Function0 {
    
    public final int index;
    
    public final AddAccountCompleteViewModel owner;
    
    
    public ViewModelActions(AddAccountCompleteViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        AddAccountCompleteViewModel viewModel = owner;
        switch (index) {
            case 0:
                // The coroutine belongs to viewModelScope, so it is cancelled when the view model
                // is cleared; this call returns right away without waiting for the submit.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddAccountCompleteProductSubmitContinuation(viewModel, null));
                return Unit.INSTANCE;
        }
        // Reached for every index except 0, because case 0 returns before the switch ends.
        viewModel.clearError();
        return Unit.INSTANCE;
    }
}
