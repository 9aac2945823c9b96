package app.state

/**
 * Screen state for editing customers; rating starts at 3 and an empty folderId means no folder is
 * chosen yet.
 */
data class CustomersState(
    val isInitialLoading: Boolean = false,
    val selectedCustomers: List<CustomerTag> = emptyList(),
    val folderId: String = "",
    val name: String = "",
    val whatsApp: String = "",
    val telegram: String = "",
    val rating: Int = 3,
    val note: String = "",
    val tags: List<Tag> = emptyList(),
    val error: String? = null,
    val loading: Boolean = false,
    val showTagsSheet: Boolean = false,
    val navigateBack: Boolean = false
)
