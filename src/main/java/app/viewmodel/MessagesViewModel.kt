/*
 * Holds the messages screen state (draft, selection, error) in one flow and mirrors the full
 * message list from the use cases in another. On creation it launches two IO coroutines. One
 * copies every emitted message list into the second flow. The other watches subscriptions and
 * starts the sync process on the first active one. Screen actions change state only through atomic
 * update calls.
 */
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
    internal val useCases: MessagesUseCases,
    private val subscriptionRepository: SubscriptionRepository,
    internal val context: Context
): ViewModel() {

    /**
     * Set when the sync process starts, so later emissions of an active subscription do not start
     * it again.
     */
    internal var started: Boolean = false

    /**
     * Auxiliary state flow to hold the messages state.
     */
    internal val _uiState = MutableStateFlow(
        MessagesState(emptyList(), "", "", "", false)
    )

    /**
     * The messages state.
     */
    val uiState: StateFlow<MessagesState> = _uiState
    /**
     * A second name for the same mutable flow as _uiState, not a copy.
     */
    internal val _uiStateFlow = _uiState


    /**
     * Auxiliary state flow holding a list of messages.
     */
    private val _selectedState = MutableStateFlow<List<Message>>(emptyList())

    /**
     * Read-only view of [_selectedState].
     */
    val selectedState: StateFlow<List<Message>> = _selectedState

    init {
        viewModelScope.launch(Dispatchers.IO) { useCases.collectAllMessages().collect { _selectedState.value = it } }
        viewModelScope.launch(Dispatchers.IO) {
            // An isActive value of 1 marks an active subscription; a null emission counts as
            // inactive because of the safe call.
            subscriptionRepository.subscriptions().collect { if (it?.isActive == 1 && !started) { started = true; useCases.initSyncProcess.init(viewModelScope) } }
        }
    }

    /**
     * Changes state only for a failed result, falling back to the generic string resource when the
     * exception has no localized message.
     */
    private fun showError(result: Result<Message>){
        result.exceptionOrNull()?.let { error -> _uiState.update {
                state -> state.copy(error = error.localizedMessage ?: context.getString(R.string.unique_error_dialog_message))
            }
        }
    }
    
    /**
     * Resets error to the empty string the state starts with.
     */
    fun clearError(){
        _uiState.update {
                state -> state.copy(error = "")
        }
    }

    fun toggleSelection(message: Message){
        _uiState.update { state ->
            val updated = useCases.toggleSelectedMessages(uiState.value.selectedMessages, message)
            state.copy(selectedMessages = updated)
        }
    }

    /**
     * Each field writes only its own draft property; as an expression, the when must cover every
     * DraftField value.
     */
    fun updateDraft(field: DraftField, value: String){
        _uiState.update { state ->
            when(field){
                DraftField.TITLE -> state.copy(title = value)
                DraftField.DESCRIPTION -> state.copy(description = value)
            }
        }
    }
}
