package app.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/**
 * Canvas drawing block selected by [kind]: 0 and 1 fill the whole area with the color [size] at an
 * alpha read from a state or from a provider, 2 draws a wave-topped shape and stores the canvas
 * height in the given state, any other kind draws a rounded rectangle with the given style.
 */
class ShapeDrawer(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
    @JvmField val size: Long
) : (DrawScope) -> Unit {
    /**
     * Fixes kind 2, so the payload must be the state that receives the canvas height on each draw.
     */
    constructor(setter: MutableFloatState, size: Long) : this(setter, 2, size)

    override fun invoke(drawScope: DrawScope) {
        when (kind) {
            // The size field holds packed color bits, not a dimension; the state value is clamped
            // to 0..1 before use as alpha.
            0 -> drawScope.drawRect(
                color = Color(size.toULong()),
                alpha = ((payload as State<*>).value as Number).toFloat().coerceIn(0.0f, 1.0f)
            )

            // The provider runs on every draw and its result is used as alpha without clamping.
            1 -> drawScope.drawRect(
                color = Color(size.toULong()),
                alpha = ((payload as Function0<*>).invoke() as Number).toFloat()
            )

            2 ->
                run {
                    val height = drawScope.size.height
                    (payload as MutableFloatState).floatValue = height
                    val pathBuilder = AndroidPath()
                    pathBuilder.moveTo(0.0f, height)
                    pathBuilder.lineTo(0.0f, height * 0.4f)

                    // internalPath is the platform path behind pathBuilder, so these quadTo calls
                    // extend the same contour.
                    val path = pathBuilder.internalPath
                    path.quadTo(drawScope.size.width * 0.0f, height * 0.2f, drawScope.size.width * 0.3f, height * 0.2f)
                    path.quadTo(drawScope.size.width * 0.6f, height * 0.2f, drawScope.size.width * 0.7f, height * 0.2f)
                    // Ends at the top-right corner; with height 100 the left edge rises to y=40,
                    // the curves run along y=20, then reach y=0.
                    path.quadTo(drawScope.size.width * 0.99f, height * 0.2f, drawScope.size.width, height * 0.0f)
                    pathBuilder.lineTo(drawScope.size.width, height)
                    pathBuilder.close()

                    drawScope.drawPath(
                        pathBuilder,
                        Color(size.toULong())
                    )
                }

            else ->
                run {
                    // Twelve pixels converted to dp, with that number then used as pixels; at
                    // density 2 the radius is 6 px.
                    val cornerRadius = with(drawScope) { 12.toDp().value }
                    drawScope.drawRoundRect(
                        color = Color(size.toULong()),
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                        style = payload as DrawStyle
                    )
                }
        }
    }
}
