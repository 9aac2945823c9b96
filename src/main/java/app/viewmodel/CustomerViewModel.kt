package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.update.CustomerUseCases
import app.model.ContactField
import app.state.CustomersState
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Customer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomerViewModel(
    internal val useCases: CustomerUseCases,
    internal val context: Context
) : ViewModel() {
    @JvmField val state = MutableStateFlow(CustomersState())
    val customers: StateFlow<List<Customer>> =
        useCases.collectAllCustomers().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch(Dispatchers.IO) { useCases.initSyncProcess.initSyncProcess(viewModelScope) }
    }

    fun customersInFolder(folderId: String) = useCases.collectCustomersByFolder(folderId)

    fun updateContactField(field: ContactField, value: String) = state.update {
        when (field) {
            ContactField.NAME -> it.copy(name = value)
            ContactField.WHATSAPP -> it.copy(whatsApp = value)
            ContactField.TELEGRAM -> it.copy(telegram = value)
            ContactField.NOTE -> it.copy(note = value)
        }
    }

    fun toggleTag(tag: String) = state.update { it.copy(tags = if (tag in it.tags) it.tags - tag else it.tags + tag) }

    fun setCurrentCustomer(customer: Customer?) = state.update {
        if (customer == null) it.copy(customers = emptyList())
        else it.copy(customers = listOf(customer), name = customer.name, whatsApp = customer.whatsApp,
            telegram = customer.telegram, rating = customer.rating, note = customer.note, tags = customer.tags)
    }

    fun addSelectedCustomer(customer: Customer) = state.update {
        it.copy(selectedCustomers = it.selectedCustomers + customer, selectedCustomerIds = it.selectedCustomerIds + customer.id)
    }

    fun clearSelectedCustomers() = state.update { it.copy(selectedCustomers = emptyList(), selectedCustomerIds = emptyList()) }

    fun selectCustomer(customer: Customer) = state.update {
        val selected = it.selectedCustomers.filter { c -> c.id != customer.id }
        if (selected.size != it.selectedCustomers.size) it.copy(selectedCustomers = selected, selectedCustomerIds = selected.map(Customer::id))
        else it.copy(selectedCustomers = it.selectedCustomers + customer, selectedCustomerIds = it.selectedCustomerIds + customer.id)
    }

    fun toggleSelection(customer: Customer) = selectCustomer(customer)

    fun clearError() = state.update { it.copy(error = "") }

    fun saveCustomer() = viewModelScope.launch {
        val customer = state.value.customers.firstOrNull()
        if (customer == null) SaveCustomerCoroutine(this@CustomerViewModel)() else ProcessCustomerCoroutine(this@CustomerViewModel, customer)()
    }

    fun deleteCustomer(customer: Customer) = viewModelScope.launch { RemoveCustomerCoroutine(this@CustomerViewModel, customer)() }

    fun updateRating(customer: Customer, rating: Int) = viewModelScope.launch { handleResult(useCases.updateCustomerRating(customer, rating)) }

    fun addSelectedToFolder(folderId: String) = viewModelScope.launch { SearchSalesCoroutine(this@CustomerViewModel, folderId)(); clearSelectedCustomers() }

    internal suspend fun deleteSelectedCustomers() {
        for (customer in state.value.selectedCustomers) handleResult(useCases.deleteCustomer.execute(customer))
    }

    internal fun handleResult(result: Result<*>) {
        result.onSuccess { state.update { it.copy(navigateBack = true, loading = false) } }
        result.onFailure { e ->
            state.update { it.copy(error = e.localizedMessage ?: context.getString(R.string.unknown_error), loading = false) }
        }
    }

    companion object {
        internal fun handleResult(owner: CustomerViewModel, result: Result<*>) = owner.handleResult(result)
    }
}
