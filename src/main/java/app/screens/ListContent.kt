/*
 * Builds callbacks for two unrelated places, and the constructor fixes which one through mode. As
 * lazy-list content (mode 0), invoke receives the list scope and emits a ListItem header, then one
 * row per element of the list held in the state. As a paragraph callback (mode 1), invoke receives
 * a ParagraphInfo, computes the selection path for first..second inside that paragraph, and
 * appends it to the shared PathBuilder. The arg type must match the mode, or the casts fail.
 */
package app.screens

import android.graphics.Path
import callbacks.ListKeys
import checks.Checks
import app.sales.ui.IndexAccessor
import composables.ComposableLambda
import graphics.PathBuilder
import lists.LazyListContent
import lists.RowContent
import app.ui.navgraph.ValueMapper
import paragraphs.ParagraphInfo
import app.compose.MutableState
import app.compose.State

/**
 * Depending on the constructor, either fills a lazy list with a header item followed by the
 * entries of [payload], or adds the selection path of the range [first]..[second] of a paragraph
 * to the [PathBuilder] held in [payload].
 */
class ListContent : (Any?) -> Unit {
    /**
     * 0 selects list content; any other value takes the selection-path branch.
     */
    @JvmField val mode: Int
    @JvmField val first: Int
    @JvmField val second: Int
    @JvmField val payload: Any

    constructor(first: Int, second: Int, items: MutableState<*>) {
        mode = 0
        this.first = first
        this.second = second
        payload = items
    }

    constructor(target: PathBuilder, first: Int, second: Int) {
        mode = 1
        payload = target
        this.first = first
        this.second = second
    }

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val state: State<*> = payload as MutableState<*>
                val LazyColumn = arg as LazyListContent
                val header = ListItem(first, second)
                // The header is added before the rows, so it is always the first item.
                LazyListContent.item(LazyColumn, ComposableLambda(-1249691519, header, true))
                // The state is read on each invocation, so the rows follow the state's current
                // value, which must be a List.
                val items = state.value as List<*>
                val mapper = ValueMapper(18)
                val size = items.size
                // Key, content type and row lambdas all capture the same list instance, so they
                // index the same elements as size.
                val key = ListKeys(21, mapper, items)
                val contentType = IndexAccessor(3, items)
                val row = RowContent(items, 2)
                LazyColumn.items(size, key, contentType, ComposableLambda(-632812321, row, true))
            }
            else -> {
                val target = payload as PathBuilder
                val info = arg as ParagraphInfo
                val paragraph = info.paragraph
                val start = info.toLocalIndex(first)
                val end = info.toLocalIndex(second)
                val text = paragraph.charSequence
                // Local indices must satisfy 0 <= start <= end <= text length; for text of length
                // 10, start 3 and end 12 is reported through Checks.fail.
                if (start < 0 || start > end || end > text.length) {
                    Checks.fail("start($start) or end($end) is out of range [0..${text.length}], or start > end!")
                }
                val path = Path()
                val textLayout = paragraph.textLayout
                textLayout.layout.getSelectionPath(start, end, path)
                val topPadding = textLayout.topPadding
                // Only a non-empty path is moved down by the layout's top padding; a zero padding
                // needs no offset.
                if (topPadding != 0 && !path.isEmpty) {
                    path.offset(0f, topPadding.toFloat())
                }
                val selection = PathBuilder(path)
                // The paragraph-local path is shifted down by info.top before it joins target.
                val top = info.top
                // Offset packed as (x = 0, y = top) in one Long.
                selection.translate((0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                // Each paragraph's invocation appends to the same target, so it collects the
                // selection across paragraphs.
                PathBuilder.addPath(target, selection)
            }
        }
    }
}
