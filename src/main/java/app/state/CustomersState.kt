/*
 * Holds immutable UI state for the customer screens: the loaded customer list and current
 * selection, beside the form fields of one customer being created or edited.
 */
package app.state

import com.welrotro.streamhub.domain.models.Customer

/**
 * Every field has a default, so CustomersState() is a blank form with rating already at 3 rather
 * than 0; since all fields are val, a change is made through copy, which keeps every field it does
 * not name.
 */
data class CustomersState(
    val isInitialLoading: Boolean = false,
    val selectedCustomers: List<Customer> = emptyList(),
    val folderId: String = "",
    val name: String = "",
    val whatsApp: String = "",
    val telegram: String = "",
    val rating: Int = 3,
    val note: String = "",
    val tags: List<String> = emptyList(),
    val error: String = "",
    val loading: Boolean = false,
    val showTagsSheet: Boolean = false,
    val navigateBack: Boolean = false,
    val customers: List<Customer> = emptyList(),
    val selectedCustomerIds: List<String> = emptyList()
)
