/*
 * Exposes the rounded point-of-sale Material icon; JvmStatic lets Java call it as a static method.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PointOfSale

object IconProvider {
    @JvmStatic fun salesIcon() = Icons.Rounded.PointOfSale
}
