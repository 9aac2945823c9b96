/*
 * Supplies button row content that shows a single text read from a string resource.
 */
package app.product.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val ButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(2131886275))
}
