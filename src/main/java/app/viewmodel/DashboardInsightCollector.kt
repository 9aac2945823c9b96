/*
 * Turns one combined emission of sales, products, customers, movements and subscription into
 * dashboard figures; in the other mode it makes a one-time start of the sale and movement syncs.
 * Paid sale movements and purchase movements are bucketed by calendar day for the last 7 and 30
 * days, and each bucket's profit comes from the view model's calculateProfit. Products are grouped
 * by category into pie slices, and the weekly map also feeds the chart producer held in the
 * current state. Insights are built and pushed to refreshSignal only while hasLoaded is false and
 * the sale, product and customer lists are all non-empty, after which this collector sets
 * hasLoaded. Every mode-0 emission ends by writing the figures into uiState with a compare-and-set
 * retry.
 */
package app.viewmodel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Inventory
import androidx.compose.material.icons.rounded.PersonOff
import androidx.lifecycle.viewModelScope
import app.mapping.ProductCategories
import app.state.DashboardState
import app.state.PieChartData
import app.ui.icons.IconProvider
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Insight
import com.welrotro.streamhub.domain.models.Movement
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Subscription
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.patrykandpatrick.vico.core.entry.entryOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Flow collector used by [DashboardViewModel].
 *
 * In mode 0 it receives the sales, products, customers, movements and subscription,
 * computes daily profits, stock distribution, chart entries and insights, and updates the UI state.
 * In any other mode it receives the subscription and starts the background syncs once it is active.
 */
class DashboardInsightCollector(val viewModel: DashboardViewModel, val mode: Int) : FlowCollector<Any?> {
    /**
     * The value's shape depends on mode: mode 0 expects the nested Pair/Triple below, any other
     * mode a nullable Subscription. A value that is not a Pair fails the cast at once, but because
     * generic arguments are erased, wrong element types only fail when the elements are used.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val dashboardData = value as Pair<Triple<List<Sale>, List<Product>, List<Customer>>, Pair<List<Movement>, Subscription?>>
                val subscription: Subscription? = dashboardData.second.second
                val data: List<Sale> = dashboardData.first.first
                val movements: List<Product> = dashboardData.first.second
                val customers: List<Customer> = dashboardData.first.third
                val sales: List<Movement> = dashboardData.second.first
                // A "sale" movement counts only if its saleId matches a Sale whose paymentStatus
                // is 1. Unpaid sales, and movements with no matching Sale, add nothing to profit.
                val filteredSales: List<Movement> = sales.filter { movement -> movement.type == "sale" && data.any { sale -> sale.id == movement.saleId && sale.paymentStatus == 1 } }
                val purchases: List<Movement> = sales.filter { movement -> movement.type == "purchase" }
                val dashboardViewModel: DashboardViewModel = this.viewModel
                val uiState: MutableStateFlow<DashboardState> = this.viewModel.uiState
                // mutableMapOf keeps insertion order, so entries run from six days ago to today.
                // todayProfit and the chart entries below rely on that order.
                val weeklyDays: MutableMap<String, Double> = mutableMapOf<String, Double>()
                val weeklyCalendar: Calendar = Calendar.getInstance()
                val weeklyDateFormat: SimpleDateFormat = SimpleDateFormat("E", Locale.getDefault())
                for (daysAgo in 6 downTo 0) {
                    // The calendar is reset to the current time on every pass, so each offset is
                    // applied from now and does not build on the previous iteration.
                    weeklyCalendar.setTimeInMillis(System.currentTimeMillis())
                    weeklyCalendar.add(6, -daysAgo)
                    val dayStart: Long = DashboardViewModel.startOfDay(weeklyCalendar.getTimeInMillis())
                    // The end is inclusive: 86,400,000 ms after dayStart minus 1, so a movement
                    // stamped exactly at the next midnight falls into the next day's bucket.
                    val dayEnd: Long = dayStart + 86400000 - 1
                    val daySales: List<Movement> = filteredSales.filter { movement -> movement.createdAt in dayStart..dayEnd }
                    val dayCosts: List<Movement> = purchases.filter { movement -> movement.createdAt in dayStart..dayEnd }
                    val dayProfit: Double = dashboardViewModel.calculateProfit(daySales, dayCosts)
                    // The key is the locale's short weekday name. Seven consecutive days give
                    // seven distinct keys, so no day overwrites another.
                    weeklyDays.put(weeklyDateFormat.format(weeklyCalendar.getTime()), dayProfit)
                }
                val monthlyDays: MutableMap<String, Double> = mutableMapOf<String, Double>()
                val monthlyCalendar: Calendar = Calendar.getInstance()
                val monthlyDateFormat: SimpleDateFormat = SimpleDateFormat("d MMM", Locale.getDefault())
                // This is the same bucketing as the weekly loop over 30 days, labelled as day and
                // short month. monthProfit is the sum of these 30 buckets, today included.
                for (daysAgo in 29 downTo 0) {
                    monthlyCalendar.setTimeInMillis(System.currentTimeMillis())
                    monthlyCalendar.add(6, -daysAgo)
                    val dayStart: Long = DashboardViewModel.startOfDay(monthlyCalendar.getTimeInMillis())
                    val dayEnd: Long = dayStart + 86400000 - 1
                    val daySales: List<Movement> = filteredSales.filter { movement -> movement.createdAt in dayStart..dayEnd }
                    val dayCosts: List<Movement> = purchases.filter { movement -> movement.createdAt in dayStart..dayEnd }
                    val dayProfit: Double = dashboardViewModel.calculateProfit(daySales, dayCosts)
                    monthlyDays.put(monthlyDateFormat.format(monthlyCalendar.getTime()), dayProfit)
                }
                val stockDistribution: MutableList<PieChartData> = mutableListOf<PieChartData>()
                // The Product list is grouped by the category that ProductCategories.categoryOf
                // assigns. Each category's slice count is computed below from its products.
                val productsByCategory: Map<ProductCategories, List<Product>> = movements.groupBy { product -> ProductCategories.categoryOf(product) }
                for ((category, products) in productsByCategory) {
                    val count: Int
                    when (category) {
                        ProductCategories.PROFILE -> {
                            // PROFILE stock is the number of profiles with status 0 in each
                            // product's first account only. A product with no accounts adds 0.
                            val sum: Int = products.sumOf { account -> account.accounts.firstOrNull()?.profiles?.count { profile -> profile.status == 0 } ?: 0 }
                            count = sum
                        }
                        ProductCategories.COMPLETE -> {
                            val sum: Int = products.sumOf { product -> product.stock }
                            count = sum
                        }
                        else -> count = 0
                    }
                    val stock: Int = count
                    // Categories whose count is zero are left out of the pie. The else branch
                    // above always yields 0, so only PROFILE and COMPLETE can produce slices.
                    if (stock > 0) {
                        val name: String
                        when (category) {
                            ProductCategories.PROFILE -> name = "Cuentas por Perfil"
                            ProductCategories.COMPLETE -> name = "Cuentas Completas"
                            else -> name = category.name.lowercase().replaceFirstChar { character -> character.uppercase() }
                        }
                        stockDistribution.add(PieChartData(category, stock, name))
                    }
                }
                // This takes the last inserted entry, which is today's bucket. It is 0.0 only if
                // the map were empty.
                val todayProfit: Double = weeklyDays.values.lastOrNull() ?: 0.0
                val weekProfit: Double = weeklyDays.values.sum()
                val monthProfit: Double = monthlyDays.values.sum()
                val modelProducer: ChartEntryModelProducer = uiState.value.weeklyChartModelProducer
                // The x value is the position in the week, 0 for six days ago through 6 for today.
                // The producer is shared through the state, so the chart updates without a state
                // copy.
                val chartEntryModel: List<FloatEntry> = weeklyDays.values.mapIndexed { index, profit -> entryOf(index, profit.toFloat()) }
                modelProducer.setEntries(chartEntryModel)
                // Insights are computed at most once per view model. An emission where any of the
                // three lists is empty skips them, and they are retried on the next emission.
                if (!this.viewModel.hasLoaded && data.isNotEmpty() && movements.isNotEmpty() && customers.isNotEmpty()) {
                    val insights: ArrayList<Insight> = ArrayList<Insight>()
                    // This picks the first product whose stock is 1 or 2. Zero stock is not
                    // flagged, and categories other than PROFILE and COMPLETE get
                    // Integer.MAX_VALUE so they never match.
                    val lowStockProduct: Product? = movements.firstOrNull { product ->
                        val stock: Int
                        when (ProductCategories.categoryFor(product.type)) {
                            ProductCategories.PROFILE -> stock = product.accounts.firstOrNull()?.profiles?.count { profile -> profile.status == 0 } ?: 0
                            ProductCategories.COMPLETE -> stock = product.stock
                            else -> stock = Integer.MAX_VALUE
                        }
                        stock in 1..2
                    }
                    if (lowStockProduct != null) {
                        var stockQuantity: Int
                        // The shown quantity is recomputed with categoryOf rather than
                        // categoryFor(type). Any non-COMPLETE product is counted by its free
                        // profiles.
                        if (ProductCategories.categoryOf(lowStockProduct) == ProductCategories.COMPLETE) {
                            stockQuantity = lowStockProduct.stock
                        } else {
                            stockQuantity = lowStockProduct.accounts.firstOrNull()?.profiles?.count { profile -> profile.status == 0 } ?: 0
                        }
                        val unit: String
                        if (ProductCategories.categoryOf(lowStockProduct) == ProductCategories.COMPLETE) {
                            unit = "unidades"
                        } else {
                            unit = "perfiles"
                        }
                        val lowStockInsight: Insight = Insight(id = "low_stock_${lowStockProduct.id}", title = "Bajo Inventario", description = "Quedan solo $stockQuantity $unit de '${lowStockProduct.name}'. ¡Es hora de reponer!", icon = Icons.Rounded.Inventory, route = "product_details/${lowStockProduct.id}", actionText = "Ver Producto")
                        insights.add(lowStockInsight)
                    }
                    // The window is the last 30 days in milliseconds, measured from now rather
                    // than from a calendar day start.
                    val thirtyDaysAgo: Long = System.currentTimeMillis() - 2592000000
                    val recentSales: List<Sale> = data.filter { sale -> sale.createdAt > thirtyDaysAgo }
                    val recentCustomerIds: Set<String> = recentSales.map { sale -> sale.customerId }.toSet()
                    // A customer is inactive if they have at least one sale ever but none in the
                    // window. Customers who never bought are not flagged.
                    val inactiveCustomer: Customer? = customers.firstOrNull { customer -> customer.id !in recentCustomerIds && data.any { sale -> sale.customerId == customer.id } }
                    if (inactiveCustomer != null) {
                        val inactiveCustomerInsight: Insight = Insight(id = "inactive_customer_${inactiveCustomer.id}", title = "Cliente por Reactivar", description = "'${inactiveCustomer.name}' no ha realizado una compra reciente. ¿Quieres enviarle un mensaje?", icon = Icons.Rounded.PersonOff, route = "customer_details/${inactiveCustomer.id}", actionText = "Ver Cliente")
                        insights.add(inactiveCustomerInsight)
                    }
                    val profitPeriodStart: Long = System.currentTimeMillis() - 2592000000
                    // Recent sales are grouped by productId, and groups whose product is not in
                    // the Product list are dropped. Each group's profit is the sum of sale price
                    // minus a per-sale cost.
                    val productProfits: List<Pair<String, Double>> = data.filter { sale -> sale.createdAt > profitPeriodStart }.groupBy { sale -> sale.productId }.mapNotNull { saleGroup ->
                        val product: Product = movements.firstOrNull { product -> product.id == saleGroup.key } ?: return@mapNotNull null
                        val category: ProductCategories = ProductCategories.categoryOf(product)
                        val profit: Double = saleGroup.value.sumOf { sale ->
                            val cost: Double
                            when (category) {
                                // For PROFILE products the purchase price is split across all
                                // profiles of the first account. For example, a price of 12.0 over
                                // 4 profiles gives a cost of 3.0, so a 5.0 sale earns 2.0. With no
                                // profiles the cost is 0.0.
                                ProductCategories.PROFILE -> {
                                    val profileCount: Int = product.accounts.firstOrNull()?.profiles?.size ?: 0
                                    if (profileCount > 0) {
                                        val divisor: Int = product.accounts.firstOrNull()?.profiles?.size ?: 1
                                        cost = product.purchasePrice / divisor
                                    } else {
                                        cost = 0.0
                                    }
                                }
                                ProductCategories.COMPLETE -> cost = product.purchasePrice
                                else -> cost = product.purchasePrice
                            }
                            sale.salePrice - cost
                        }
                        Pair(saleGroup.key, profit)
                    }
                    // maxByOrNull returns the first pair among equal maxima and null when no
                    // recent sale matched a known product.
                    val topProductProfit: Pair<String, Double>? = productProfits.maxByOrNull { profitPair -> profitPair.second }
                    if (topProductProfit != null) {
                        val topProduct: Product? = movements.firstOrNull { product -> product.id == topProductProfit.first }
                        if (topProduct != null) {
                            val topProductInsight: Insight = Insight(id = "most_profitable_${topProduct.id}", title = "Producto Estrella del Mes", description = "'${topProduct.name}' te ha generado \$${String.format("%.2f", topProductProfit.second)} en ganancias este mes.", icon = IconProvider.star(), route = "product_details/${topProduct.id}", actionText = "Ver Producto")
                            insights.add(topProductInsight)
                        }
                    }
                    if (subscription != null && subscription.isActive == 1) {
                        // toDays truncates toward zero. An expiry 36 hours away gives 1, and one
                        // that passed 12 hours ago gives 0, so it still shows.
                        val daysUntilExpiry: Long = TimeUnit.MILLISECONDS.toDays(subscription.expiryTimeMillis - System.currentTimeMillis())
                        if (daysUntilExpiry in 0..7) {
                            // The id gets a random UUID, so this insight never shares an id with
                            // an earlier one.
                            val expiringSubscriptionInsight: Insight = Insight(id = "expiring_subscription_${UUID.randomUUID()}", title = "Tu suscripción está por vencer", description = "Tu plan Premium expira en $daysUntilExpiry días. Renueva para no perder tus beneficios.", icon = IconProvider.premium(), route = "https://t.me/ExampleChannel", actionText = "Renovar")
                            insights.add(expiringSubscriptionInsight)
                        }
                    }
                    // Insights are added in the order low stock, inactive customer, top product,
                    // subscription. When the first three all exist, take(3) drops the subscription
                    // notice.
                    insights.take(3).forEach { insight -> this.viewModel.refreshSignal.add(insight) }
                    this.viewModel.hasLoaded = true
                }
                // The retry loop reads the state, builds a copy and swaps it in only if no other
                // writer changed it in between. Fields not listed here keep their current values,
                // and error is cleared.
                var currentValue: DashboardState
                do {
                    currentValue = uiState.value
                } while (
                    !uiState.compareAndSet(
                        currentValue,
                        currentValue.copy(
                            error = null,
                            profitToday = todayProfit,
                            profitWeek = weekProfit,
                            profitMonth = monthProfit,
                            weeklyProfitData = weeklyDays,
                            stockDistribution = stockDistribution,
                            subscription = subscription
                        )
                    )
                )
            }
            else -> {
                // A null or inactive subscription leaves everything untouched, so the syncs wait
                // for a later emission with an active one.
                val subscription = value as Subscription?
                if (subscription != null && subscription.isActive == 1) {
                    // The background syncs are started only once per view model.
                    if (!this.viewModel.isLoading) {
                        // The flag is set before the four calls, so a repeated active emission
                        // arriving meanwhile will not start the syncs a second time.
                        this.viewModel.isLoading = true
                        this.viewModel.saleRepository.refreshSales(this.viewModel.viewModelScope)
                        this.viewModel.saleRepository.collectAllSales(this.viewModel.viewModelScope)
                        this.viewModel.movementRepository.refreshMovements(this.viewModel.viewModelScope)
                        this.viewModel.movementRepository.collectAllMovements(this.viewModel.viewModelScope)
                    }
                }
            }
        }
    }
}
