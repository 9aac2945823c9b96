/*
 * Holds folder screen state: a UI state with the draft folder being edited, a close-dialog flag
 * and an error text, plus a separate folder list streamed by type. Field edits change the draft,
 * while add, rename and delete run folder use cases on the IO dispatcher and report failures
 * through setErrorFromResult. On creation it starts a one-time sync once the subscription becomes
 * active and begins observing folders of the "default" type.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.SubscriptionRepository
import app.mapping.FolderMapper
import app.state.FoldersState
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.FolderField
import folders.usecase.FoldersUseCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StreamHubViewModel(
    internal val useCases: FoldersUseCases,
    private val subscriptionRepository: SubscriptionRepository,
    private val context: Context
) : ViewModel(){

    internal val _uiState =
        MutableStateFlow(FoldersState(
            emptyList(),
            Folder(),
            "",
            false
        ))

    val uiState: StateFlow<FoldersState> =
        _uiState

    private val _items = MutableStateFlow<List<Folder>>(emptyList())
    val items: StateFlow<List<Folder>> = _items
    private var loadJob: Job? = null
    /**
     * Set once the sync process has been started, so later active subscription emissions do not
     * start it again.
     */
    private var initialized = false

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Only an emission whose isActive equals 1 triggers the sync; null emissions or other
            // values are ignored.
            subscriptionRepository.subscriptions().collect { if (it?.isActive == 1 && !initialized) { initialized = true; useCases.initSyncProcess.execute(viewModelScope) } }
        }
        observeSubscription("default")
    }

    fun deleteFolder(folder: Folder) {
        viewModelScope.launch(Dispatchers.IO) {
            useCases.deleteFolder(folder)
                .also { setErrorFromResult(it) }
        }
    }

    /**
     * Only failures change state; a success leaves the current error text untouched, and an
     * exception without a message falls back to the unknown_error string.
     */
    internal fun setErrorFromResult(result: Result<Any>) {
        result.exceptionOrNull()?.let { error ->
            _uiState.update {
                it.copy(error = error.localizedMessage
                    ?: context.getString(R.string.unknown_error)
                )
            }
        }
    }

    fun addFolder(type: String) = viewModelScope.launch(Dispatchers.IO) {
        // The draft name is read when the coroutine runs; on success the draft is reset and the
        // dialog is flagged to close.
        useCases.addFolder(_uiState.value.draftFolder.name, type)
            .also { if (it.isSuccess) _uiState.update { s -> s.copy(draftFolder = Folder(), closeDialog = true) }; setErrorFromResult(it) }
    }

    fun updateFolder(folder: Folder) = viewModelScope.launch(Dispatchers.IO) { loadFolder(folder) }

    fun clearQuery() {
        _uiState.update { it.copy(error = "") }
    }

    fun selectFolder(folder: Folder) {
        _uiState.update { it.copy(draftFolder = folder, closeDialog = false) }
    }

    fun onFieldChange(field: FolderField, value: String) {
        _uiState.update {
            when (field) {
                FolderField.NAME -> it.copy(draftFolder = it.draftFolder.copy(name = value))
                FolderField.TYPE -> it.copy(draftFolder = it.draftFolder.copy(type = value))
            }
        }
    }

    fun observeSubscription(subscriptionType: String) {
        // Cancelling the previous collector keeps a single folder type feeding _items; switching
        // types replaces the list with the new type's emissions.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            useCases.collectFoldersByType(subscriptionType)
                .map { entities -> entities.map(FolderMapper::toDomain) }
                .collect { list ->
                    _items.value = list
                }
        }
    }
}
