package app.util

import o.M

/**
 * Reads the slot array from table.b and the control words from table.a; each control word covers
 * eight slots.
 */
class ByteSeekCoroutine(@JvmField val table: M) {

    /**
     * Yields the slots of [table] whose control byte marks them as occupied,
     * scanning the control words eight bytes at a time.
     */
    fun elements(): Sequence<Any?> = sequence {
        val slots = table.b
        val control = table.a
        val last = control.size - 2

        if (last < 0) return@sequence

        var d = 0
        while (true) {
            var p = control[d]
            // Skips a control word only when all of its eight bytes test as empty by this bit
            // test, so no slot is visited.
            if (((p.inv() shl 7) and p and 0x8080808080808080uL.toLong()) != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every word before last and 7 for last itself, since (d - last).inv()
                // has its sign bit clear only when d equals last.
                val e = 8 - ((d - last).inv() ushr 31)

                for (f in 0 until e) {
                    // A low byte under 0x80 marks an occupied slot; slot index is word index times
                    // eight plus byte offset.
                    if ((p and 0xFFL) < 0x80) yield(slots[(d shl 3) + f])
                    p = p shr 8
                }

                // Only the last word reads fewer than eight bytes, so a short read ends the scan.
                if (e != 8) return@sequence
            }
            if (d == last) return@sequence
            d++
        }
    }
}
