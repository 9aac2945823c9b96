/*
 * Holds supplier-screen state: a reversed supplier list from the use cases, a search query that
 * filters it, and a SuppliersState flow that the UI and the extension functions in this package
 * update. Selection, tag and contact edits go through atomic update calls on _uiState, while
 * filteredSuppliers recomputes whenever the suppliers or the query change. On creation it clears
 * the loading flag once suppliers arrive and, when an active subscription first appears, starts
 * the sync process.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.SubscriptionRepository
import app.state.SuppliersState
import app.supplier.SupplierUseCases
import app.model.ContactType as FilterField
import com.welrotro.streamhub.domain.models.Subscription
import com.welrotro.streamhub.domain.models.Supplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DashboardStore(
    internal val useCases: SupplierUseCases,
    private val subscriptionRepository: SubscriptionRepository,
    internal val context: Context
) : ViewModel() {

    /**
     * An empty query matches every supplier, since contains("") is true for any string.
     */
    private val _searchQuery = MutableStateFlow("")

    /**
     * Internal so the extension functions in this package can read and update it.
     */
    internal val _uiState = MutableStateFlow(SuppliersState())
    /**
     * Exposes the same mutable flow, not a read-only view.
     */
    val uiState = _uiState

    /**
     * Cold flow reversed on each emission; init and filteredSuppliers each collect it separately.
     */
    private val suppliers = useCases.collectAllSuppliers.invoke()
        .map { it.reversed() }

    val searchQuery = _searchQuery.asStateFlow()
    /**
     * Unlike searchQuery, this hands out the writable flow, so setting query.value drives
     * filteredSuppliers.
     */
    val query = _searchQuery
    val subscription = MutableStateFlow<Subscription?>(null)

    /**
     * Set before initSync is started, so later active emissions skip it.
     */
    var loaded = false

    fun clearSuppliers() {
        _uiState.update { it.copy(selectedSuppliers = listOf()) }
    }

    /**
     * Clears only the error message; the search query stays as it is.
     */
    fun clearSearchText() {
        _uiState.update { it.copy(error = "") }
    }

    /**
     * Keeps only tags shared by every selected supplier, e.g. {a,b} and {b,c} give [b]; with
     * nothing selected reduceOrNull yields null and tags become empty. Also opens the tags sheet.
     */
    fun updateCommonTags() {
        _uiState.update {
            it.copy(
                tags = it.selectedSuppliers
                    .map { supplier ->
                        supplier.tags.toSet()
                    }
                    .reduceOrNull { acc, supplier -> acc intersect supplier }
                    ?.toList() ?: listOf(),
                showTagsSheet = true
            )
        }
    }

    /**
     * Only the query is lowercased; supplier.query is compared as stored. Matches are sorted by
     * rating, highest first, and the value is empty until the first combination.
     */
    val filteredSuppliers = combine(
        suppliers, _searchQuery
    ) { supplierList, query ->
        supplierList
            .filter { supplier: Supplier ->
                supplier.query.contains(query.lowercase())
            }
            .sortedByDescending { it.rating }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), listOf())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            suppliers.collect {
                // Any emission, even an empty list, ends the loading state.
                _uiState.update { state -> state.copy(loading = false) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Mirrors each subscription into subscription and starts sync on the first emission
            // with isActive == 1; loaded is set first so a repeat emission does not start it
            // again.
            subscriptionRepository.subscriptions().collect { subscription.value = it; if (it?.isActive == 1 && !loaded) { loaded = true; useCases.initSyncProcess.initSync(viewModelScope) } }
        }
    }

    fun onSupplierSelected(supplier: Supplier) {
        _uiState.update { state ->
            state.selectedSuppliers.toMutableList().apply {
                // Toggles by id rather than equality: an already selected supplier is removed,
                // otherwise appended.
                val index = indexOfFirst { it.id == supplier.id }
                if (index != -1) removeAt(index) else add(supplier)
            }.let { updatedList ->
                state.copy(selectedSuppliers = updatedList)
            }
        }
    }

    fun onTagSelected(tagId: String) {
        _uiState.update { state ->
            state.tags.toMutableList().apply {
                // Same toggle for tag ids; remove drops only the first matching entry.
                if (contains(tagId)) remove(tagId) else add(tagId)
            }.let { updatedList ->
                state.copy(tags = updatedList)
            }
        }
    }

    fun onContactChanged(field: FilterField, value: String) {
        _uiState.update { state ->
            when (field) {
                FilterField.FOLDER_ID -> state.copy(folderId = value)
                FilterField.NAME -> state.copy(name = value)
                FilterField.WHATSAPP -> state.copy(whatsApp = value)
                FilterField.TELEGRAM -> state.copy(telegram = value)
                // Strips non-digits before parsing, so "4 stars" becomes 4; no digits or a number
                // too large for Int gives 0.
                FilterField.RATING -> state.copy(
                    rating = value.replace("[^0-9]".toRegex(), "").toIntOrNull() ?: 0
                )
                FilterField.NOTE -> state.copy(note = value)
            }
        }
    }
}
