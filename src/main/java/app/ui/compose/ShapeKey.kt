/*
 * Value key of two colours and a shape style: keys are equal only when all three match, and the
 * hash mixes them by multiplying by 31.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Color

internal class ShapeKey(
	val start: Color,
	val end: Color,
	val shape: ShapeStyle
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ShapeKey) return false
		if (start != other.start) return false
		if (end != other.end) return false
		if (shape != other.shape) return false
		return true
	}

	override fun hashCode(): Int {
		var result = start.hashCode()
		result = result * 31 + end.hashCode()
		result = result * 31 + shape.hashCode()
		return result
	}
}
