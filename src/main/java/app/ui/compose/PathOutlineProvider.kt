package app.ui.compose

import geometry.Size
import graphics.GenericOutline
import graphics.Matrix
import graphics.Outline
import graphics.Path
import graphics.Store
import res.StringResources
import shapes.AppSizes
import shapes.ShapeParams
import units.Density
import units.LayoutDirection

/**
 * Builds the rounded-rect path once and copies it into a per-size path on each outline request.
 */
class PathOutlineProvider(shape: ShapeParams) : Store {
    val basePath = Path().apply {
        StringResources.addRoundRect(this, shape.data, shape.width, shape.height)
    }
    var path: Path? = null

    // Packed value of an unspecified size, so the first call always builds a new path.
    var lastSize = Size(9205357640488583168L)

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val current = path
        // The cached path is reused and cleared only when the size is unchanged; a new size
        // allocates a fresh path and records it.
        val target = if (size == lastSize && current != null) {
            current.reset()
            current
        } else {
            lastSize = size
            Path().also { path = it }
        }
        // basePath is appended after any reset, so each outline holds exactly one copy of the
        // shape.
        target.addPath(basePath)
        target.transform(Matrix().apply { translate(size.width, size.height) })
        // The translation moves the transformed bounds' centre to half the size, applied after the
        // matrix translation above.
        target.translate(AppSizes.half(size) - target.getBounds().center)
        return GenericOutline(target)
    }
}
