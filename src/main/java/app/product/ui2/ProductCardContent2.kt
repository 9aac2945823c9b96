/*
 * Renders one row inside a column scope, and the constructor used fixes which layout. The product
 * constructor stores a caller-chosen kind: kinds 0 and 1 build a title from the label and
 * timestamp plus two ProductContent lines, and pass them to ListRow with the list-container
 * colours. The content/tag constructor sets kind 2, which builds the row from a TagClickAction, a
 * StatusIconLambda over the timestamp and the supplied content lambda. Fields a layout does not
 * use hold empty or null values.
 */
package app.product.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import app.sales.ui.TagClickAction
import app.ui.compose.ListRow
import app.ui.compose.ListRowDefaults
import app.ui.compose.ProductLabelLambda
import app.ui.graphics.ColorDefaults
import app.ui.screens.StatusIconLambda
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Tag

class ProductCardContent2 : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * 0 and 1 select the two product layouts, and every other value selects the tag layout in the
     * final else branch.
     */
    private val kind: Int
    private val label: String
    private val timestamp: Long
    private val item: Product?
    private val content: ComposableLambda?
    private val tag: Tag?

    constructor(content: ComposableLambda, tag: Tag, timestamp: Long) {
        kind = 2
        this.content = content
        this.tag = tag
        this.timestamp = timestamp
        // The tag layout never reads label or item, so they get placeholder values only to satisfy
        // val initialisation.
        label = ""
        item = null
    }

    constructor(label: String, timestamp: Long, item: Product, kind: Int) {
        this.kind = kind
        this.label = label
        this.timestamp = timestamp
        this.item = item
        this.content = null
        this.tag = null
    }

    /**
     * A changed value of 16 passes the mask test and may skip, while 17 has the low bit set and
     * always recomposes.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            // item is non-null only when the product constructor built this object, and that is
            // where kinds 0 and 1 come from.
            val product = item as Product
            val title = composableLambda(composer, 1435900877, true, ProductLabelLambda(label, timestamp, 2))
            // Kind 0 pairs ProductContent variants 0 and 1 with label variant 2, while kind 1
            // below uses content variants 2 and 3 with label variant 3.
            val firstLine = composableLambda(composer, -2022081174, true, ProductContent(product, 0))
            val secondLine = composableLambda(composer, -311430327, true, ProductContent(product, 1))
            ListRow(title, null, firstLine, secondLine, null, ListRowDefaults.colors(ColorDefaults.listContainer, composer), 0.0f, 0.0f, composer, 27654, 422)
        } else if (kind == 1) {
            val product = item as Product
            val title = composableLambda(composer, 245175870, true, ProductLabelLambda(label, timestamp, 3))
            val firstLine = composableLambda(composer, 1429111963, true, ProductContent(product, 2))
            val secondLine = composableLambda(composer, 392101562, true, ProductContent(product, 3))
            ListRow(title, null, firstLine, secondLine, null, ListRowDefaults.colors(ColorDefaults.listContainer, composer), 0.0f, 0.0f, composer, 27654, 422)
        } else {
            // This layout passes the caller's content lambda straight through and gives no colours
            // argument, unlike the product layouts.
            ListRow(composableLambda(composer, -317589041, true, TagClickAction(tag as Tag, 2)), null, null,
                composableLambda(composer, -1565031093, true, StatusIconLambda(timestamp, 5)), content, null, 0.0f, 0.0f, composer, 24582, 462)
        }
    }
}
