package app.state

import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Product

// ---------------- PACKAGES STATE ----------------
data class CreatePackageState(
        val name: String = "",
        val salePrice: String? = "",
        val purchasePrice: String? = "",
        val note: String = "",
        val supplierId: String = "",
        val expirationDate: Long = System.currentTimeMillis(),
        val tags: List<String> = emptyList(),
        val error: String? = null,
        val loading: Boolean = false,
        val navigateBack: Boolean = false,

        val creationMode: CreationMode = CreationMode.NONE,
        val childProducts: List<Product?> = emptyList(),
        val profileSelections: Map<Any, Boolean> = emptyMap(), // selección de perfiles
        val accounts: List<Credential> = emptyList()
)
