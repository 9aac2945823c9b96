/*
 * Flow collector for MessagesViewModel with two roles chosen by target. Target 0 publishes each
 * emitted list to selectedState. Any other target watches Subscription values and, the first time
 * an active one arrives, sets started and runs the initial load in the view model scope. Because
 * started lives on the view model, later emissions do not trigger the load again.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;

import com.welrotro.streamhub.domain.models.Subscription;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.List;

public final class ObserveSubscriptionCollector implements FlowCollector {
    public final int target;
    public final MessagesViewModel viewModel;

    public ObserveSubscriptionCollector(MessagesViewModel messagesViewModel, int i) {
        this.target = i;
        this.viewModel = messagesViewModel;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int target = this.target;
        MessagesViewModel viewModel = this.viewModel;

        switch (target) {
            case 0:
                {
                    List list = (List) value;
                    viewModel.selectedState.publish(list);
                    break;
                }
            default:
                {
                    Subscription subscription = (Subscription) value;
                    // start only once, on the first active subscription
                    if (subscription != null && subscription.isActive() == 1 && !viewModel.started) {
                        // The flag is set before the load starts, so a load that suspends or
                        // throws is not started again by a later emission.
                        viewModel.started = true;
                        Object objA = viewModel.useCases.initialLoad.run(ViewModelKt.getViewModelScope(viewModel), continuation);
                        if (objA == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return objA;
                        }
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
