/*
 * Holds six values and, when invoked during composition, draws a Picture with them in constructor
 * order. The class keeps no other state.
 */
package app.ui.state

import androidx.compose.runtime.Composable
import paint.PaintSource
import scale.ScaleMode
import ui.Modifier2
import ui.Placement
import widgets.Picture

class ComposableInvoker(
    private val style: PaintSource,
    private val text: String,
    private val onClick: Modifier2,
    private val colors: Placement,
    private val shape: ScaleMode,
    private val elevation: Float,
) {
    @Composable
    operator fun invoke() {
        Picture(style, text, onClick, colors, shape, elevation)
    }
}
