/*
 * Lays children out left to right and starts a new row when the next child would pass the maximum
 * width. Measuring fills a current row, and flushLine moves it into the finished lines, recording
 * each row's top offset and growing the running width and height. Placement then walks those lists
 * in the same order. Item and line spacing are converted to pixels wherever they are used.
 */
package app.ui.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

internal class FlowMeasurePolicy(
	val itemSpacing: Dp,
	val lineSpacing: Dp
) : MeasurePolicy {
	override fun MeasureScope.measure(
		measurables: List<Measurable>, constraints: Constraints
	): MeasureResult {
		val lines = mutableListOf<List<Placeable>>()
		val crossAxisSizes = mutableListOf<Int>()
		val crossAxisPositions = mutableListOf<Int>()
		// Counters live in IntRef holders so flushLine can update state owned by measure.
		val mainAxisSize = Ref.IntRef()
		val crossAxisSize = Ref.IntRef()
		val currentLine = mutableListOf<Placeable>()
		val position = Ref.IntRef()
		val maxCrossAxis = Ref.IntRef()

		measurables.forEach { measurable ->
			val placeable = measurable.measure(constraints)
			// A row is only broken when it already holds something, so a child wider than maxWidth
			// still gets a row of its own. Example: maxWidth 100, spacing 8, row at 60, next width
			// 40 gives 108, so the row is flushed.
			if (currentLine.isNotEmpty() && position.element + itemSpacing.roundToPx() + placeable.width > constraints.maxWidth
			) {
				flushLine(
					lines,
					crossAxisSize,
					lineSpacing,
					currentLine,
					crossAxisSizes,
					maxCrossAxis,
					crossAxisPositions,
					mainAxisSize,
					position
				)
			}
			// Spacing goes before every item except the first on a row, so rows have no leading
			// gap.
			if (currentLine.isNotEmpty()) position.element += itemSpacing.roundToPx()
			currentLine.add(placeable)
			position.element += placeable.width
			maxCrossAxis.element = maxOf(maxCrossAxis.element, placeable.height)
		}

		// The loop never flushes the last row; with no children nothing is flushed and both sizes
		// fall back to the minimum constraints.
		if (currentLine.isNotEmpty()) {
			flushLine(
				lines,
				crossAxisSize,
				lineSpacing,
				currentLine,
				crossAxisSizes,
				maxCrossAxis,
				crossAxisPositions,
				mainAxisSize,
				position
			)
		}

		// Sizes are raised to the minimum constraints but not reduced to the maximum here.
		val totalWidth = mainAxisSize.element.coerceAtLeast(constraints.minWidth)
		val totalHeight = crossAxisSize.element.coerceAtLeast(constraints.minHeight)
		return layout(
			totalWidth,
			totalHeight,
			alignmentLines = mapOf()
		) {
			// lines and crossAxisPositions are both in build order, so the index pairs each line
			// with its own offset.
			lines.forEachIndexed { lineIndex, line ->
				var xPosition = 0
				line.forEach { placeable ->
					placeable.placeRelative(xPosition, crossAxisPositions[lineIndex])
					// X positions advance by width plus spacing, the same sums used while
					// measuring.
					xPosition += placeable.width + itemSpacing.roundToPx()
				}
			}
		}
	}

	companion object {
		/**
		 * Closes the current row and resets the row counters. Example: a first row of height 40
		 * sits at 0, so with lineSpacing 8 the second row starts at 48.
		 */
		private fun MeasureScope.flushLine(
			lines: MutableList<List<Placeable>>,
			crossAxisSize: Ref.IntRef,
			lineSpacing: Dp,
			currentLine: MutableList<Placeable>,
			crossAxisSizes: MutableList<Int>,
			maxCrossAxis: Ref.IntRef,
			crossAxisPositions: MutableList<Int>,
			mainAxisSize: Ref.IntRef,
			position: Ref.IntRef
		) {
			// Line spacing is added only before the second and later rows, so there is no gap
			// above the first.
			if (lines.isNotEmpty()) crossAxisSize.element += lineSpacing.roundToPx()
			// Each finished line is put at the end of the list
			lines.add(currentLine.toList())
			crossAxisSizes.add(maxCrossAxis.element)
			crossAxisPositions.add(crossAxisSize.element)
			crossAxisSize.element += maxCrossAxis.element
			mainAxisSize.element = maxOf(mainAxisSize.element, position.element)
			currentLine.clear()
			position.element = 0
			maxCrossAxis.element = 0
		}
	}
}
