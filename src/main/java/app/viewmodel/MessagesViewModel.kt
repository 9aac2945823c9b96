package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.message.create.MessagesUseCases
import app.state.MessagesState
import app.data.repository.SubscriptionRepository
import app.ui.draft.DraftField
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for the messages screen.
 *
 * @property useCases the messages use cases
 * @property subscriptionRepository the subscription repository
 * @property context the context used to read string resources
 */
class MessagesViewModel(
    private val useCases: MessagesUseCases,
    private val subscriptionRepository: SubscriptionRepository,
    private val context: Context
): ViewModel() {

    private var started: Boolean = false

    /**
     * Auxiliary state flow to hold the messages state.
     */
    private val _uiState = MutableStateFlow(
        MessagesState(emptyList(), "", "", "", false)
    )

    /**
     * The messages state.
     */
    val uiState: StateFlow<MessagesState> = _uiState


    /**
     * Auxiliary state flow holding a list of messages.
     */
    private val _selectedState = MutableStateFlow<List<Message>>(emptyList())

    /**
     * Read-only view of [_selectedState].
     */
    val selectedState: StateFlow<List<Message>> = _selectedState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            subscriptionRepository.subscriptions().collect {
                subscriptions -> subscriptions.forEach {
                // Subscriptions that yield no sale message are skipped. Because the whole list is
                // walked on every emission, a subscription is turned into a message again each
                // time the repository emits.
                subscription -> subscription.toSaleMessage()?.create()
                    ?.also { result -> showError(result) }
                }
            }
        }
        // This is a second, independent collection of the same subscription stream, so stock
        // messages are created in parallel with the sale messages above.
        viewModelScope.launch(Dispatchers.IO) {
            subscriptionRepository.subscriptions().collect {
                subscriptions -> subscriptions.forEach {
                subscription -> subscription.toStockMessage()?.create()
                    ?.also { result -> showError(result) }
                }
            }
        }
    }

    /**
     * Only a failed result changes state. When the exception has no localized message, the generic
     * error string is shown instead.
     */
    private fun showError(result: Result<Message>){
        result.exceptionOrNull()?.let { error -> _uiState.update {
                state -> state.copy(error = error.localizedMessage ?: context.getString(R.string.unique_error_dialog_message))
            }
        }
    }
    
    /**
     * An empty string means no error is pending.
     */
    fun clearError(){
        _uiState.update {
                state -> state.copy(error = "")
        }
    }

    /**
     * The new selection is computed from uiState.value rather than the lambda's state, so a
     * retried update can reuse a stale selection.
     */
    fun toggleSelection(message: Message){
        _uiState.update { state ->
            val updated = useCases.toggleSelectedMessages(uiState.value.selectedMessages, message)
            state.copy(selectedMessages = updated)
        }
    }

    /**
     * A description draft is stored in describeIntent, not in a field named after DESCRIPTION.
     */
    fun updateDraft(field: DraftField, value: String){
        _uiState.update { state ->
            when(field){
                DraftField.TITLE -> state.copy(title = value)
                DraftField.DESCRIPTION -> state.copy(describeIntent = value)
            }
        }
    }
}
