/*
 * Holds the package-creation form as a state flow. Init sizes the child product and account lists
 * by package type, and the update methods copy one edited field at a time into the state. Saving
 * runs through packageSave, which reads stateFlow and writes back the loading, error and
 * navigation flags.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model.AccountField as ProductField
import app.product.usecase.PackageProductCreator
import app.state.CreatePackageState
import com.welrotro.streamhub.domain.models.AccountProfile
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Product
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import javax.inject.Inject
import app.mapper.AppMappers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// ──────────────────────────────────────────────────────────────────────────────
// PackageViewModel
// ──────────────────────────────────────────────────────────────────────────────

typealias ProductType = AppMappers
typealias ProductTypeMapper = AppMappers.Companion

@HiltViewModel
class PackageViewModel @Inject constructor(
    val addPackageProduct: PackageProductCreator,
    @ApplicationContext val context: Context,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The writable flow is public so helpers outside the class, such as packageSave, can update
     * it.
     */
    @JvmField val state = MutableStateFlow(CreatePackageState())
    val stateFlow = state.asStateFlow()

    // Tipo de paquete, nunca cambia después de init
    val packageType: ProductType = ProductTypeMapper.fromInt(savedStateHandle["type"] ?: 2)

    init {
        // A TRIO package gets three slots and any other type gets two; a missing "type" argument
        // falls back to fromInt(2).
        val slots = if (packageType == ProductType.TRIO) 3 else 2
        state.update {
            it.copy(
                childProducts = (0 until slots).map<Int, Product?> { null },
                accounts      = (0 until slots).map { Credential() }
            )
        }
    }

    fun reset() {
        state.update { it.copy(error = "") }
    }

    fun updateAccount(index: Int, field: String, value: String) {
        state.update {
            val accounts = it.accounts.toMutableList()
            // Indexes at or beyond the slot count are ignored, and the list is kept as it is.
            if (index < accounts.size) {
                val credential = accounts[index]
                // Unknown field names keep the credential unchanged; "profile" replaces the
                // profile list with a single profile parsed from value, so "3" gives
                // AccountProfile(3) and a non-number gives 0.
                accounts[index] = when (field) {
                    "profile"  -> credential.copy(profiles = listOf(AccountProfile(value.toIntOrNull() ?: 0)))
                    "pin"      -> credential.copy(pin = value)
                    "email"    -> credential.copy(email = value)
                    "image"    -> credential.copy(image = value)
                    "password" -> credential.copy(password = value)
                    else       -> credential
                }
            }
            it.copy(accounts = accounts)
        }
    }

    fun updateField(field: ProductField, value: String) {
        state.update {
            // Fields are matched by enum position, so reordering ProductField's constants changes
            // which state field gets written; unlisted positions are ignored.
            when (field.ordinal) {
                0  -> it.copy(name = value)
                3  -> it.copy(supplierId = value)
                10 -> it.copy(note = value)
                // A non-numeric expiration date is stored as 0L.
                12 -> it.copy(expirationDate = value.toLongOrNull() ?: 0L)
                // Los precios aceptan coma como separador decimal y solo conservan dígitos y punto
                6  -> it.copy(salePrice = Pattern.compile("[^0-9.]").matcher(value.replace(',', '.')).replaceAll(""))
                7  -> it.copy(purchasePrice = Pattern.compile("[^0-9.]").matcher(value.replace(',', '.')).replaceAll(""))
                else -> it
            }
        }
    }

}
