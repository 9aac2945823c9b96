/*
 * Builds the body of a dashboard inventory card as a column-scoped composable lambda. It shows a
 * weekly profit column chart when any profit value is nonzero, and otherwise a centered
 * placeholder message. Below that, a stock distribution section pairs a 100 dp ProfitChart with a
 * CategoryLegend. That section appears only when distribution data exists. The caller supplies the
 * chart model, both palettes and the bottom-axis formatter.
 */
package app.product.ui

import com.welrotro.streamhub.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.state.DashboardState
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes

fun InventoryCardContent(
        chartModel: DashboardState,
        colors: List<Color>,
        axisFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
        distributionColors: List<Color>
): @Composable ColumnScope.() -> Unit = {
    Column {
        // 1. Determine whether there is data to display
        val hasData = chartModel.weeklyProfitData.values.any { it != 0.0 }

        // An empty map, or one where every value is 0.0, counts as having no data.
        if (hasData) {
            // 2. Convert the color palette to LineComponent once and remember it
            val lineComponents = remember(chartModel.weeklyProfitData.keys, colors) {
                // Builds one pill-shaped, 8 dp bar style per key, reusing colors cyclically: with
                // five keys and three colors, keys four and five take the first two colors. An
                // empty colors list would throw on the modulo. Keying remember on the key set and
                // the palette rebuilds the list only when either changes.
                chartModel.weeklyProfitData.keys.indices.map { index ->
                    LineComponent(
                            color = colors[index % colors.size].toArgb(),
                            thicknessDp = 8f,
                            shape = Shapes.pillShape
                    )
                }
            }
            // The column chart is composed inside ProvideChartStyle so it picks up the style that
            // wrapper provides.
            ProvideChartStyle {
                ColumnLabelChart(
                        chartValues = chartModel,
                        colors = lineComponents,
                        axisValueFormatter = axisFormatter
                )
            }
        } else {
            // Reserves a full-width, 200 dp tall area with the message centered in it.
            Box(
                    modifier = Modifier.fillMaxWidth().height(200.dp),
                    contentAlignment = Alignment.Center
            ) {
                Text(
                        text = stringResource(R.string.dashboard_no_profit_data),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // This check is independent of the profit check, so the distribution section can appear
        // even when the profit placeholder is shown.
        if (chartModel.stockDistribution.isNotEmpty()) {
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                        text = "Distribución de Inventario",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                        modifier = Modifier.height(100.dp),
                        verticalAlignment = Alignment.CenterVertically
                ) {
                    // The chart and the legend receive the same data and palette, so their colors
                    // can correspond.
                    ProfitChart(chartModel.stockDistribution, distributionColors, Modifier.size(100.dp))
                    Spacer(modifier = Modifier.width(16.dp))
                    CategoryLegend(chartModel.stockDistribution, distributionColors)
                }
            }
        }
    }
}
