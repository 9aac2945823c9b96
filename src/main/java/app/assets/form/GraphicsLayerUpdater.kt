/*
 * Wraps one Compose State and, depending on kind, either applies the state's value to the receiver
 * it is called with or derives a value from it. Kinds 2, 3, 5, 7, 19, 21, 25 and the default write
 * to a draw or graphics layer scope and return Unit. Kind 4 turns a Dp into a pixel offset, and
 * kinds 12 to 15 build item keys from the list held in the state. The argument and the state's
 * value must match the casts of the chosen kind.
 */
package app.assets.form

import android.os.Build
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.graphics.LayerEffect
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale

class GraphicsLayerUpdater(
    private val valueState: State<*>, private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(binding: Any?): Any? {
        return when (kind) {
            3, 5 -> {
                val ls = binding as GraphicsLayerScope
                ls.alpha = (valueState.value as Number).toFloat()
                Unit
            }
            2 -> {
                val drawScope = binding as DrawScope
                val brushColor = valueState.value as Color

                // An unspecified color draws nothing and leaves the area untouched.
                if (brushColor != Color.Unspecified) {
                    drawScope.drawRect(brushColor)
                }
                Unit
            }
            4 -> {
                val density = binding as Density
                var dpOffset = valueState.value as Dp
                // Only the x axis moves: with density 2 and a 10.dp state the result is
                // IntOffset(20, 0).
                IntOffset(with(density) { dpOffset.roundToPx() }, 0)
            }
            7, 21, 25 -> {
                val scope = binding as GraphicsLayerScope
                scope.rotationZ = (valueState.value as Number).toFloat()
                Unit
            }
            // Keys put a prefix before the sale id: index 0 whose pair holds a sale with id 7
            // gives expiring_sale_7.
            12 -> {
                val index = binding as Int
                val saleData = valueState.value as List<Pair<*, *>>
                "expiring_sale_${(saleData[index].first as Sale).id}"
            }
            13 -> {
                val index = binding as Int
                val saleData = valueState.value as List<Product>
                "expiring_product_${saleData[index].id}"
            }
            14 -> {
                val index = binding as Int
                val saleData = valueState.value as List<Pair<*, *>>
                "expired_sale_${(saleData[index].first as Sale).id}"
            }
            15 -> {
                val index = binding as Int
                val saleData = valueState.value as List<Product>
                "expired_product_${saleData[index].id}"
            }
            19 -> {
                val layer = binding as GraphicsLayerScope
                // Render effects need API 31
                if (Build.VERSION.SDK_INT >= 31) {
                    // Below API 31 the layer's render effect is left unchanged, whatever the state
                    // holds.
                    layer.renderEffect = if (valueState.value as Boolean) LayerEffect() else null
                }
                Unit
            }
            else -> {
                val layer = binding as GraphicsLayerScope
                layer.renderEffect = if (valueState.value as Boolean) LayerEffect() else null
                Unit
            }
        }
    }
}
