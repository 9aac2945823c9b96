/*
 * Flow collector for TagViewModel with two roles picked by mode. Mode 0 waits for the first active
 * Subscription, sets isEditing and runs the initial sync in the view model scope. Any other mode
 * copies each emitted tag list into the TagsState held in state. emit returns the suspension
 * marker while the sync is suspended and Unit otherwise.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;

import com.welrotro.streamhub.domain.models.Subscription;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.List;

public final class SubscriptionFlowCollector implements FlowCollector {
    public final int mode;
    public final TagViewModel viewModel;

    public SubscriptionFlowCollector(TagViewModel tagViewModel, int i) {
        this.mode = i;
        this.viewModel = tagViewModel;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int mode = this.mode;
        TagViewModel viewModel = this.viewModel;

        switch(mode) {
            case 0:
                {
                    Subscription subscription = (Subscription) value;
                    // start only once, on the first active subscription
                    if (subscription != null && subscription.isActive() == 1 && !viewModel.isEditing) {
                        // isEditing is set before run starts, so later emissions see it true and
                        // skip the sync even while this one is suspended.
                        viewModel.isEditing = true;
                        Object objA = viewModel.useCases.initialSync.run(ViewModelKt.getViewModelScope(viewModel), continuation);
                        return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
                    }
                    break;
                }
            default:
                {
                    List currentTags = (List) value;
                    MutableStateFlow state = viewModel.state;
                    Object key;
                    // Retrying compareAndSet keeps a concurrent change to other TagsState fields
                    // from being lost; the new list goes in as the first value after the state.
                    do {
                        key = state.getValue();
                    } while (!state.compareAndSet(key, TagsState.copy((TagsState) key, currentTags, null, null, null, false, false, 46)));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
