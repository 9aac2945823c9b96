/*
 * Finds the first delimiter occurrence at or after a start index and returns its position paired
 * with the matched delimiter's length, or null when none occurs.
 */
package app.assets.form

private class DelimiterRangeFinder(private val delimiters: List<String>) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(charSequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        // Fast path for a single delimiter
        if (delimiters.size == 1) {
            val delimiter = delimiters.single()
            // A negative start index is treated as 0 by indexOf.
            val index = charSequence.indexOf(string = delimiter, startIndex = startIndex)
            if (index < 0) return null
            return Pair(index, delimiter.length)
        }

        // Slow path for multiple delimiters
        var subStringStart = if (startIndex < 0) 0 else startIndex
        val subStringEnd = charSequence.length
        // The loop runs up to the length itself, so an empty delimiter can still match at the very
        // end.
        while (subStringStart <= subStringEnd) {
            // At one position the earlier list entry wins: with delimiters "a" and "ab" in "xab",
            // the result is (1, 1).
            val matchedDelimiter = delimiters.firstOrNull { delimiter ->
                charSequence.startsWith(delimiter, subStringStart)
            }
            if (matchedDelimiter != null) {
                return Pair(subStringStart, matchedDelimiter.length)
            }

            subStringStart += 1
        }

        return null
    }
}
