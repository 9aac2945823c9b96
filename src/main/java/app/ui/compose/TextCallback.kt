/*
 * Wraps a string and a string callback as a one-argument function with two behaviors chosen by
 * kind. One is a keyboard action that passes the text to the callback. The other is a lazy list
 * builder that adds one item per palette color.
 */
package app.ui.compose

import keyboard.KeyboardActionScope
import lambdas.ComposableLambda
import lazylist.LazyListScope
import lists.ItemContentType
import app.sales.ui.ListItemContent2
import app.theme.ColorPalette

class TextCallback private constructor(
    val text: String,
    val callback: (String) -> Unit,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Argument order alone picks the kind: callback first gives the keyboard action (0), and text
     * first gives the list builder (1).
     */
    constructor(callback: (String) -> Unit, text: String) : this(
        text,
        callback,
        0
    )

    constructor(text: String, callback: (String) -> Unit) : this(
        text,
        callback,
        1
    )

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as KeyboardActionScope
                callback.invoke(text)
            }
            else -> {
                val scope = p1 as LazyListScope
                val colors = ColorPalette.hexColors
                val count = colors.size
                val contentType = ItemContentType(17, colors)
                val itemContent = ListItemContent2(colors, text, callback, 3, false)
                scope.items(count, null, contentType, ComposableLambda(-632812321, itemContent, true))
            }
        }
    }
}
