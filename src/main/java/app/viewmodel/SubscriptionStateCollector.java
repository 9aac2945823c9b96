/*
 * Flow collector for StreamHubViewModel with two roles chosen by target. Target 0 starts the
 * initial sync in the view model scope the first time an active Subscription arrives and marks
 * initialized. Any other target publishes each emitted list to itemsFlow.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;

import com.welrotro.streamhub.domain.models.Subscription;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.List;

public final class SubscriptionStateCollector implements FlowCollector {
    public final int target;
    public final StreamHubViewModel viewModel;

    public SubscriptionStateCollector(StreamHubViewModel viewModel, int i) {
        this.target = i;
        this.viewModel = viewModel;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int target = this.target;
        StreamHubViewModel viewModel = this.viewModel;

        switch (target) {
            case 0:
                {
                    Subscription subscription = (Subscription) value;
                    // start only once, on the first active subscription
                    if (subscription != null && subscription.isActive() == 1 && !viewModel.initialized) {
                        viewModel.initialized = true;
                        Object objA = viewModel.useCases.initialSync.run(ViewModelKt.getViewModelScope(viewModel), continuation);
                        // Only a suspension is passed up; when run returns any other value, that
                        // value is dropped and Unit is returned.
                        if (objA == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return objA;
                        }
                    }
                    break;
                }
            default:
                {
                    List list = (List) value;
                    viewModel.itemsFlow.publish(list);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
