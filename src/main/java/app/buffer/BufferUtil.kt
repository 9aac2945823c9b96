package app.buffer

import l7.D_2
import l7.h
import l7.x_2
import kotlin.text.Charsets

internal object BufferUtil {
  /**
   * Index n gives the lowercase ASCII hex digit for values 0 to 15.
   */
  @JvmField
  val HEX_DIGIT_BYTES = "0123456789abcdef".toByteArray(Charsets.UTF_8)

  /** Largest value for each count of decimal digits; index 0 holds -1. */
  @JvmField
  val DECIMAL_SIZE_TABLE = longArrayOf(
    -1L,
    9L,
    99L,
    999L,
    9999L,
    99999L,
    999999L,
    9999999L,
    99999999L,
    999999999L,
    9999999999L,
    99999999999L,
    999999999999L,
    9999999999999L,
    99999999999999L,
    999999999999999L,
    9999999999999999L,
    99999999999999999L,
    999999999999999999L,
    Long.MAX_VALUE
  )

  /**
   * Reads the line that ends at `newline` and consumes the line terminator, dropping a
   * preceding '\r' as well.
   */
  @JvmStatic
  fun readUtf8Line(newline: Long, buffer: h): String {
    // A newline at 0 has no byte before it, so crPos would be -1.
    if (newline > 0L) {
      val crPos = newline - 1L
      // 13 is '\r'
      if (buffer.X(crPos) == 13.toByte()) {
        val line = buffer.e0(crPos, Charsets.UTF_8)
        // Two bytes cover both '\r' and '\n'.
        buffer.skip(2L)
        return line
      }
    }
    val line = buffer.e0(newline, Charsets.UTF_8)
    buffer.skip(1L)
    return line
  }

  /**
   * Walks the trie of `options` over the buffered bytes. Returns the index of the matched
   * value, -1 if none matches, or -2 if `selectTruncated` is set and the bytes ran out
   * before a match was decided.
   */
  @JvmStatic
  fun selectPrefix(buffer: h, options: x_2, selectTruncated: Boolean): Int {
    // An empty buffer is decided before any trie entry is read.
    val head = buffer.a ?: return if (selectTruncated) -2 else -1

    var segment: D_2? = head
    var data = head.a
    var pos = head.b
    var limit = head.c

    val trie = options.b
    var prefixIndex = -1
    var triePos = 0

    // Each node starts with scanOrSelect and a prefix index, -1 when that node ends no option.
    navigateTrie@ while (true) {
      val scanOrSelect = trie[triePos++]
      val possiblyPrefixIndex = trie[triePos++]
      // Keeping the last matched prefix lets a longer failed match fall back to it.
      if (possiblyPrefixIndex != -1) {
        prefixIndex = possiblyPrefixIndex
      }

      val nextStep: Int

      if (segment == null) {
        break@navigateTrie
      } else if (scanOrSelect < 0) {
        // Scan: each following byte must equal the next trie entry.
        val scanByteCount = -1 * scanOrSelect
        val trieLimit = triePos + scanByteCount
        while (true) {
          // Masking keeps the value in 0..255 so it compares with trie entries.
          val byte = data[pos++].toInt() and 0xff
          if (byte != trie[triePos++]) return prefixIndex
          val scanComplete = triePos == trieLimit

          // Reaching head again means every buffered segment has been read.
          if (pos == limit) {
            segment = segment!!.f!!
            pos = segment.b
            data = segment.a
            limit = segment.c
            if (segment === head) {
              // Bytes ran out mid-scan, so the result is undecided.
              if (!scanComplete) break@navigateTrie
              segment = null
            }
          }

          if (scanComplete) {
            nextStep = trie[triePos]
            break
          }
        }
      } else {
        // Select: the byte picks one of the trie's choices.
        val selectChoiceCount = scanOrSelect
        val byte = data[pos++].toInt() and 0xff
        val selectLimit = triePos + selectChoiceCount
        while (true) {
          if (triePos == selectLimit) return prefixIndex
          if (byte == trie[triePos]) {
            // Next steps sit after the choice bytes, selectChoiceCount entries on.
            nextStep = trie[triePos + selectChoiceCount]
            break
          }
          triePos++
        }

        if (pos == limit) {
          segment = segment.f!!
          pos = segment.b
          data = segment.a
          limit = segment.c
          if (segment === head) {
            segment = null
          }
        }
      }

      // Non-negative steps are result indices; negative ones are negated trie positions.
      if (nextStep >= 0) return nextStep
      triePos = -nextStep
    }

    if (selectTruncated) return -2
    return prefixIndex
  }
}
