/*
 * Builds a closed five-point path and wraps it as a generic outline, so anything drawn with this
 * shape shows a notch cut into its bottom-right corner.
 */
package app.assets.form

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Rectangle whose bottom edge dips in to a point 12px inside the bottom-right corner.
class CutCornerOutline : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(
                size.width,
                size.height
            )
            // The inset ignores density, so it stays 12 raw pixels on every screen; for a 100×50
            // size the inner point is (88, 38).
            lineTo(
                size.width - 12.0f,
                size.height - 12.0f
            )
            lineTo(
                0f,
                size.height
            )
            close()
        }
        return Outline.Generic(path)
    }
}
