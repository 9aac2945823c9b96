package app.state

import com.welrotro.streamhub.domain.models.Supplier

/**
 * Supplier screen state; suppliers holds the supplier being edited (empty when adding one).
 */
data class SuppliersState(
    val isInitialLoading: Boolean = true,
    val selectedSuppliers: List<Supplier> = emptyList(),
    val folderId: String = "",
    val name: String = "",
    val whatsApp: String = "",
    val telegram: String = "",
    val rating: Int = 0,
    val note: String = "",
    val tags: List<String> = emptyList(),
    val error: String? = "",
    val loading: Boolean = false,
    val showTagsSheet: Boolean = false,
    val suppliers: List<Supplier> = emptyList(),
    val id: String = "",
)
