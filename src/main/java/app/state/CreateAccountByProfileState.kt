/*
 * Immutable form state for creating an account by profile: text fields start empty, profiles at 1,
 * expiration at construction time, error null, and loading and navigateBack false.
 */
package app.state

data class CreateAccountByProfileState(
    val name: String = "",
    val image: String = "",
    val supplierId: String = "",
    val email: String = "",
    val password: String = "",
    val salePrice: String? = "",
    val purchasePrice: String? = "",
    val profiles: Int = 1,
    val note: String = "",
    val expirationDate: Long = System.currentTimeMillis(),
    val tags: List<String> = emptyList(),
    val error: String? = null,
    val loading: Boolean = false,
    @JvmField val navigateBack: Boolean = false
)
