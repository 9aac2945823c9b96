/*
 * Pairs an Offset with an r value, compared and hashed by both.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Offset

internal data class PointNRound(
	val o: Offset,
	val r: T1.c_2
)
