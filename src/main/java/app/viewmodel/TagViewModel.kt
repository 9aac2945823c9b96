/*
 * Holds the tag screen's state and background work. Sync starts once, when an active subscription
 * is first seen. Each new search replaces the previous one, and selecting a tag opens the edit
 * dialog with a draft that tagUpsert later saves.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.SubscriptionRepository
import app.tag.usecase.TagUseCases
import com.welrotro.streamhub.domain.models.Tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.theme.ColorPalette
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TagViewModel(
    val useCases                : TagUseCases,
    val subscriptionRepository  : SubscriptionRepository
) : ViewModel(){

    /**
     * Set once sync has started, so later active emissions do not start it again.
     */
    var isEditing: Boolean = false

    val state = MutableStateFlow(
        TagsState(
            error = "",
            tags = listOf(),
            draftTag = Tag(),
            tagToEdit = null,
            loading = false,
            showDialog = false
        )
    )
    val stateFlow = state.asStateFlow()

    private var searchJob: Job? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            subscriptionRepository.subscriptions().collect { if (it?.isActive == 1 && !isEditing) { isEditing = true; useCases.initSyncProcess.start(viewModelScope) } }
        }
    }

    fun searchTags(value: String) {
        // Cancelling the previous job first means only the latest search keeps running.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            updateTagType(value)
        }
    }

    fun resetSearch() {
        state.update { it.copy(error = "") }
    }


    fun selectTag(tag: Tag?) {
        // With no tag, a new draft keeps the current draft's type and gets a random color, while
        // tagToEdit stays null.
        val tagToEdit = tag ?: Tag(
                type = stateFlow.value.draftTag.type,
                color = ColorPalette.generateRandomColor()
            )
        state.update { it.copy(showDialog = true, draftTag = tagToEdit, tagToEdit = tag) }
    }
}
