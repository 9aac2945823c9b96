/*
 * Drives a sale form: one SalesState flow holds the form fields, the selection and the save
 * outcome, while product, child-product and error lists sit in separate flows. Three IO coroutines
 * started at creation feed these flows from use cases and repositories. Edits go through
 * updateField, which strips non-digit text from numeric fields; saveSale hands off to processSale,
 * which calls buildSaleState, the update use case and then applyResult in that order.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.update.CustomerUseCases
import app.data.repository.ProductRepository
import app.form.SaleField
import app.refund.SaleRequest
import app.refund.SaleUseCases
import app.state.SalesState
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SaleFormViewModel(
    internal val useCases: SaleUseCases,
    private val customerUseCases: CustomerUseCases,
    private val productsRepository: ProductRepository,
    private val context: Context
) : ViewModel() {

    /**
     * Every field starts empty, zero, false or an empty collection, except one string set to
     * ACTIVE.
     */
    internal val _formState = MutableStateFlow(
        SalesState("", "", "", "", "", emptyMap(), "ACTIVE", 0, "", 0L, 0L, 0, "", "", false, false, emptyList(), false)
    )
    val formState: StateFlow<SalesState> = _formState
    private val _products = MutableStateFlow<List<Product>>(emptyList())
    val products: StateFlow<List<Product>> = _products
    /**
     * Private and only handed to CustomersObserver, which fills it; nothing in this class reads
     * it.
     */
    private val _accountProducts = MutableStateFlow<List<Product>>(emptyList())
    /**
     * Internal because buildSaleState looks up the chosen product here to decide how the profile
     * is built.
     */
    internal val _childProducts = MutableStateFlow<List<Product>>(emptyList())
    val childProducts: StateFlow<List<Product>> = _childProducts.asStateFlow()
    private val _selectedSales = MutableStateFlow<List<Sale>>(emptyList())
    val selectedSales = _selectedSales.asStateFlow()
    /**
     * Filled by CustomersObserver; holds values of any type.
     */
    private val _error = MutableStateFlow<List<Any>>(emptyList())
    val error: StateFlow<List<Any>> = _error.asStateFlow()

    /**
     * The three collectors run independently, so no order between their first emissions is
     * assumed; SalesCollector writes straight into the form state.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            ProductsObserver(useCases, viewModelScope)
        }
        viewModelScope.launch(Dispatchers.IO) {
            SalesCollector(useCases, _formState)
        }
        viewModelScope.launch(Dispatchers.IO) {
            CustomersObserver(customerUseCases, productsRepository, _products, _accountProducts, _childProducts, viewModelScope, _error)
        }
    }

    fun updateField(field: SaleField, value: String) {
        _formState.update { current ->
            when (field) {
                // Combo profile choices belong to the previous product, so picking a new product
                // drops them.
                SaleField.PRODUCT_ID -> current.copy(productId = value, comboProfileSelections = emptyMap())
                SaleField.SUPPLIER_ID -> current.copy(supplierId = value)
                SaleField.CUSTOMER_ID -> current.copy(customerId = value)
                SaleField.PIN -> current.copy(pin = value)
                SaleField.PROFILE -> current.copy(profile = value)
                SaleField.STATUS -> current.copy(status = value)
                // Non-numeric text such as "paid" becomes 0.
                SaleField.PAYMENT_STATUS -> {
                    val value = value.toIntOrNull() ?: 0
                    current.copy(paymentStatus = value)
                }
                SaleField.SALE_PRICE -> {
                    // Keeps digits and dots only, so "$1,250.50" is stored as "1250.50"; the
                    // result stays a string.
                    val value = value.filter { it in '0'..'9' || it == '.' }
                    current.copy(salePrice = value)
                }
                // Non-digits are removed before parsing, so "12:30" becomes 1230; empty input, or
                // more digits than a Long holds, gives 0.
                SaleField.START_AT -> {
                    val value = value.filter { it in '0'..'9' }.toLongOrNull() ?: 0L
                    current.copy(startAt = value)
                }
                SaleField.END_AT -> {
                    val value = value.filter { it in '0'..'9' }.toLongOrNull() ?: 0L
                    current.copy(endAt = value)
                }
                // Same filtering as the dates, but parsed as Int, so a value past the Int range
                // also falls back to 0.
                SaleField.COUNT -> {
                    val value = value.filter { it in '0'..'9' }.toIntOrNull() ?: 0
                    current.copy(count = value)
                }
                SaleField.NOTIFY_STATUS -> current.copy(notifyStatus = value)
            }
        }
    }

    /**
     * Removes the first equal sale if present, otherwise appends it; equality is decided by Sale's
     * equals.
     */
    fun toggleSelection(sale: Sale) {
        _formState.update { current ->
            val list = formState.value.selectedSales.toMutableList()
            if (list.contains(sale)) {
                list.remove(sale)
            } else {
                list.add(sale)
            }
            current.copy(selectedSales = list)
        }
    }

    /**
     * Returns at once; the outcome shows up later in formState through applyResult.
     */
    fun saveSale(sale: Sale) {
        viewModelScope.launch(Dispatchers.IO) {
            processSale(this@SaleFormViewModel, sale)
        }
    }

    internal fun buildSaleState(): SaleRequest {
        val current = formState.value
        val childProduct = _childProducts.value.find { it.id == current.productId }
        // Combo products without own accounts store one "child:profile" pair per child product
        val profile = if (childProduct != null && (childProduct.type == 2 || childProduct.type == 4)) {
            if (childProduct.accounts.isEmpty()) {
                // Form selections win; if none were made, the product's own defaults are used,
                // e.g. {a=P1, b=P2} is sent as "a:P1|b:P2".
                val selections = current.comboProfileSelections.ifEmpty { childProduct.childProductProfileSelections }
                selections.entries.joinToString(separator = "|") { "${it.key}:${it.value}" }
            } else {
                current.profile
            }
        } else {
            current.profile
        }

        return SaleRequest(
            productId = current.productId,
            supplierId = current.supplierId,
            customerId = current.customerId,
            pin = current.pin,
            profile = profile,
            status = current.status,
            paymentStatus = current.paymentStatus,
            salePrice = current.salePrice,
            startAt = current.startAt,
            endAt = current.endAt,
            count = current.count,
            notifyStatus = current.notifyStatus
        )
    }

    /**
     * Success and failure are exclusive, so exactly one of the two updates runs; nothing here
     * resets isSaveSuccess or an earlier error.
     */
    internal fun applyResult(result: Result<Unit>) {
        if (result.isSuccess) {
            _formState.update { current -> current.copy(isSaveSuccess = true) }
        }
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            _formState.update { current ->
                current.copy(error = throwable.localizedMessage ?: context.getString(R.string.unknown_error))
            }
        }
    }

    fun clearSelection() {
        _formState.update { it.copy(selectedSales = emptyList()) }
    }

    fun clearMessage() {
        _formState.update { it.copy(error = "") }
    }
}
