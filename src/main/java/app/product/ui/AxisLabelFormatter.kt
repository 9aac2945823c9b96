/*
 * Labels bottom-axis positions of a chart with the keys of the dashboard's weekly profit data.
 */
package app.product.ui

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import app.state.DashboardState

class AxisLabelFormatter(private val data: DashboardState) : AxisValueFormatter<AxisPosition.Horizontal.Bottom> {
    override fun formatValue(
        value: Float,
        chartValues: ChartValues
    ): CharSequence {
        // toInt truncates, so 2.7 picks the third key in map iteration order; an index outside the
        // key count throws.
        return data.weeklyProfitData.keys.elementAt(value.toInt())
    }
}
