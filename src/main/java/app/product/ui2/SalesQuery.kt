/*
 * Builds lambdas that derive sale, product, customer and supplier views from Compose MutableState
 * holders. Each lambda reads the current list values only when it is invoked, so its result
 * follows the state at call time. Matches are found by id with firstOrNull, so when ids repeat,
 * the first list entry wins.
 */
package app.product.ui2

import androidx.compose.runtime.MutableState
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Supplier
import app.state.SalesState
import kotlin.math.ceil

// Sales ending within the next 7 days (rounded up to whole days) that still notify, paired with their product.
fun salesExpiringWithinWeek(
    sales: MutableState<List<Sale>>,
    products: MutableState<List<Product>>
): () -> List<Pair<Sale, Product>> = {
    sales.value
        .filter { sale ->
            val daysLeft = ceil((sale.endAt - System.currentTimeMillis()).toDouble() / 86400000L).toInt()
            // ceil counts any part of a day as a whole day. A sale ending 30 hours ahead gives
            // ceil(1.25) = 2. One that ended 2 hours ago gives ceil(-0.083), which is 0, so it
            // still lands in this list. It only counts as expired once a full day has passed.
            // Sales with no matching product are dropped by mapNotNull.
            daysLeft in 0..7 && sale.notifyStatus == "1"
        }
        .mapNotNull { sale ->
            products.value.firstOrNull { it.id == sale.productId }?.let { Pair(sale, it) }
        }
}

// Sales whose end date has passed and that still notify, paired with their product.
fun expiredSales(
    sales: MutableState<List<Sale>>,
    products: MutableState<List<Product>>
): () -> List<Pair<Sale, Product>> = {
    sales.value
        .filter { sale ->
            ceil((sale.endAt - System.currentTimeMillis()).toDouble() / 86400000L).toInt() < 0 &&
                sale.notifyStatus == "1"
        }
        .mapNotNull { sale ->
            products.value.firstOrNull { it.id == sale.productId }?.let { Pair(sale, it) }
        }
}

/**
 * Returns null when no product carries the id held in the sales state.
 */
fun selectedProduct(
    products: MutableState<List<Product>>,
    state: MutableState<SalesState>
): () -> Product? = {
    products.value.firstOrNull { it.id == state.value.productId }
}

/**
 * Each run sets the first flag to false and the second to true, whatever their previous values.
 */
fun switchFlags(hide: MutableState<Boolean>, show: MutableState<Boolean>): () -> Unit = {
    hide.value = false
    show.value = true
}

/**
 * Returns null when no customer carries the state's customer id.
 */
fun selectedCustomer(
    customers: MutableState<List<Customer>>,
    state: MutableState<SalesState>
): () -> Customer? = {
    customers.value.firstOrNull { it.id == state.value.customerId }
}

/**
 * Returns null when no supplier carries the state's supplier id.
 */
fun selectedSupplier(
    suppliers: MutableState<List<Supplier>>,
    state: MutableState<SalesState>
): () -> Supplier? = {
    suppliers.value.firstOrNull { it.id == state.value.supplierId }
}

// Sales with payment status 0, each paired with its product if one matches.
fun unpaidSales(
    sales: MutableState<List<Sale>>,
    products: MutableState<List<Product>>
): () -> List<Pair<Sale, Product?>> = {
    sales.value
        .filter { it.paymentStatus == 0 }
        .map { sale ->
            Pair(sale, products.value.firstOrNull { it.id == sale.productId })
        }
}

/**
 * The || short-circuits, so when the first flag is true the second state is not read.
 */
fun eitherTrue(first: MutableState<Boolean>, second: MutableState<Boolean>): () -> Boolean = {
    first.value || second.value
}
