package app.sales.ui

/**
 * Content type lookup for list items: reads the item at the index and gives no content type.
 * Every kind behaves the same.
 */
class IndexAccessor(val kind: Int, val list: List<Any?>) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        // The read still throws IndexOutOfBoundsException for a bad index even though the result
        // is discarded.
        list[it]
        return null
    }
}
