package app.state

/**
 * Only loading has a default, false; isInitialLoading is a separate, required flag.
 */
data class SuppliersState(
    val isInitialLoading: Boolean,
    val selectedSuppliers: List<Any>,
    val folderId: String,
    val name: String,
    val whatsApp: String,
    val telegram: String,
    val rating: Int,
    val note: String,
    val tags: List<Any>,
    val error: String?,
    val loading: Boolean = false,
    val showTagsSheet: Boolean,
)
