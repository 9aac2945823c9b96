/*
 * Measures a top bar from three children found by layoutId: the navigation icon, the actions and
 * the title. The icons are measured first, so the title gets the width left between them. The bar
 * height is the larger of spacing and the title height, shifted by the value read from
 * heightOffset unless the height is unbounded. TopAppBarPlacer receives the measured pieces and
 * sizes for placement.
 */
package app.ui.compose

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

internal class TopAppBarMeasurePolicy(
	val heightOffset: R.W_2,
	val scrollBehavior: y.h,
	val verticalAlignment: g0.d_2,
	val maxLines: Int,
	val spacing: Dp
) : MeasurePolicy {

	override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
		// first throws if no child has the id, so all three ids must be present; minWidth 0 lets
		// the icons be narrower than the bar's minimum.
		val navIcon = measurables.first { it.layoutId == "navigationIcon" }.measure(constraints.copy(minWidth = 0))
		val actions = measurables.first { it.layoutId == "actionIcons" }.measure(constraints.copy(minWidth = 0))
		// Unbounded width stays unbounded for the title. Example: maxWidth 360 with icons of 48
		// and 96 leaves 216; a negative remainder becomes 0.
		val titleMaxWidth = if (constraints.maxWidth == Constraints.Infinity) {
			constraints.maxWidth
		} else {
			(constraints.maxWidth - navIcon.width - actions.width).coerceAtLeast(0)
		}
		val titleConstraints = constraints.copy(minWidth = 0, maxWidth = titleMaxWidth)
		val title = measurables.first { it.layoutId == "title" }.measure(titleConstraints)
		// A title without a first baseline reports 0.
		val titleBaseline = title[FirstBaseline].takeIf { it != AlignmentLine.Unspecified } ?: 0
		val offset = heightOffset.invoke()
		// A NaN offset counts as 0; any other value is rounded to whole pixels.
		val offsetPx = if (offset.isNaN()) 0 else offset.roundToInt()
		val contentHeight = maxOf(spacing.roundToPx(), title.height)
		// Example: contentHeight 64 with offset -20 gives 44, and an offset below -64 gives 0;
		// under unbounded height the offset is ignored.
		val layoutHeight = if (constraints.maxHeight == Constraints.Infinity) {
			contentHeight
		} else {
			(offsetPx + contentHeight).coerceAtLeast(0)
		}
		return layout(constraints.maxWidth, layoutHeight, mapOf(), TopAppBarPlacer(
			navIcon,
			layoutHeight,
			title,
			actions,
			constraints,
			this,
			this@TopAppBarMeasurePolicy,
			titleBaseline,
			contentHeight
		))
	}

	/**
	 * Takes the tallest child at the given width, raised to at least spacing in pixels; with no
	 * children the result is spacing.
	 */
	override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
		val heights = mutableListOf<Int>()
		measurables.forEach { measurable ->
			heights.add(measurable.maxIntrinsicHeight(width))
		}
		val maxContentHeight = heights.maxOrNull() ?: 0
		return maxContentHeight.coerceAtLeast(spacing.roundToPx())
	}

	override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
		// The widths add up because the children sit side by side.
		return measurables.sumOf { it.maxIntrinsicWidth(height) }
	}

	override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
		return measurables.sumOf { it.minIntrinsicWidth(height) }
	}

	/**
	 * Follows the max height rule, using each child's minimum intrinsic height.
	 */
	override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
		val heights = mutableListOf<Int>()
		measurables.forEach { measurable ->
			heights.add(measurable.minIntrinsicHeight(width))
		}
		val maxContentHeight = heights.maxOrNull() ?: 0
		return maxContentHeight.coerceAtLeast(spacing.roundToPx())
	}
}
