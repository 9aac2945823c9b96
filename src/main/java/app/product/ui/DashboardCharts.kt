package app.product.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.DashboardState
import app.state.PieChartData
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.column.columnChart
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.welrotro.streamhub.domain.models.Subscription
import kotlin.jvm.internal.Ref

@Composable
fun ColumnLabelChart(chartValues: DashboardState, colors: List<LineComponent>, axisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>) {
    Chart(columnChart(colors), chartValues.weeklyChartModelProducer, Modifier.fillMaxWidth().height(200.dp).padding(8.dp),
        startAxis = rememberStartAxis(), bottomAxis = rememberBottomAxis(valueFormatter = axisValueFormatter))
}

@Composable
fun ProfitChart(data: List<PieChartData>, colors: List<Color>, modifier: Modifier) {
    val total = data.sumOf { it.quantity }.toFloat()
    Canvas(modifier) { PieChartDrawer(data, total, colors, Ref.FloatRef().apply { element = -90f })(this) }
}

@Composable
fun CategoryLegend(data: List<PieChartData>, colors: List<Color>) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        data.forEachIndexed { i, slice ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Canvas(Modifier.size(10.dp).background(colors[i % colors.size], CircleShape)) {}
                Text("${slice.label}: ${slice.quantity}", Modifier.padding(start = 8.dp))
            }
        }
    }
}

object DashboardScreen {
    private val palette = listOf(Color(0xFF4CAF50), Color(0xFF2196F3), Color(0xFFFF9800), Color(0xFF9C27B0))

    @JvmStatic @Composable
    fun ProfitStats(state: DashboardState) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            listOf("Hoy" to state.profitToday, "Semana" to state.profitWeek, "Mes" to state.profitMonth).forEach { (label, profit) ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(label, style = MaterialTheme.typography.labelMedium)
                    Text("$" + String.format("%.2f", profit), style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }

    @JvmStatic @Composable
    fun ProfitTrendChart(state: DashboardState) {
        Card(Modifier.fillMaxWidth().padding(16.dp)) { InventoryCardContent(state, palette, AxisLabelFormatter(state), palette)(this) }
    }

    @JvmStatic @Composable
    fun SubscriptionBanner(subscription: Subscription?) {
        if (subscription == null || subscription.isActive != 1) Text("Hazte Premium para sincronizar tus datos", Modifier.padding(16.dp))
    }
}
