/*
 * Holds dashboard state: sales and profit for today, the week and the month, weekly profit data
 * and a chart producer for the weekly chart, stock split into pie slices, and the subscription.
 */
package app.state

import com.welrotro.streamhub.domain.models.Subscription
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import messages.GreetingMessage

/**
 * isLoading defaults to true, so a new state reads as loading until a copy sets it false; only the
 * day and week have nullable trends, null by default. A fresh ChartEntryModelProducer is built on
 * each construction, but copy reuses the same instance.
 */
data class DashboardState(
    val greeting: GreetingMessage = GreetingMessage("", "", 0),
    val salesToday: Int = 0,
    val profitToday: Double = 0.0,
    val trendToday: Double? = null,
    val salesWeek: Int = 0,
    val profitWeek: Double = 0.0,
    val trendWeek: Double? = null,
    val salesMonth: Int = 0,
    val profitMonth: Double = 0.0,
    val weeklyProfitData: Map<String, Double> = emptyMap(),
    val stockDistribution: List<PieChartData> = emptyList(),
    val subscription: Subscription? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
    val weeklyChartModelProducer: ChartEntryModelProducer = ChartEntryModelProducer()
)
