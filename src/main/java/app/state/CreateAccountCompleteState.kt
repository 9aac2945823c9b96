package app.state

// ---------------- ACCOUNTS STATE ----------------
data class CreateAccountCompleteState(
    val name: String = "",
    val image: String = "",
    val supplierId: String = "",
    val email: String = "",
    val password: String = "",
    val salePrice: String? = "",
    val purchasePrice: String? = "",
    val stock: Int = 1,
    val note: String = "",
    val expirationDate: Long = System.currentTimeMillis(),
    val tags: List<String> = emptyList(),
    val error: String? = null,
    val loading: Boolean = false,
    @JvmField val navigateBack: Boolean = false
)
