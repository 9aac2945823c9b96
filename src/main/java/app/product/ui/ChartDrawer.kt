/*
 * Holds two function objects for Compose: one draws a ring of stroked arcs from pie buckets, the
 * other places two measured children in a row. The pie drawer advances a start angle held in a
 * caller-owned mutable Ref, so each slice begins where the previous one ended.
 */
package app.product.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import app.state.PieChartData
import kotlin.jvm.internal.Ref

class PieChartDrawer(
        private val buckets: List<PieChartData>,
        private val total: Float,
        private val palette: List<Color>,
        private val startAngleRef: Ref.FloatRef
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Sweep is the bucket's share of total times 360: quantities 1 and 3 with total 4 give 90
        // and 270 degrees.
        buckets.forEachIndexed { i, pieChartData ->
            val sweep = (pieChartData.quantity / total) * 360.0f
            // Colors cycle by index modulo palette size, and useCenter false with a 30-pixel
            // stroke draws arcs rather than filled wedges.
            drawScope.drawArc(
                    color = palette[i % palette.size],
                    startAngle = startAngleRef.element,
                    sweepAngle = sweep,
                    useCenter = false,
                    style = Stroke(width = 30f)
            )
            startAngleRef.element += sweep
        }
    }
}

// Places the second placeable to the right of the first one, separated by the spacing.
class SideBySidePlacement(
        private val first: Placeable,
        private val second: Placeable,
        private val measureScope: MeasureScope,
        private val spacing: Dp
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            first.placeRelative(0, 0)
            // The second child's x is the spacing converted to pixels with the measure scope's
            // density, plus the first child's width.
            second.placeRelative(with(measureScope) { spacing.roundToPx() } + first.width, 0)
        }
    }
}
