/*
 * Checks both modes of SaleComparator. Mode 0 orders (sale, Int) pairs by the time left until
 * endAt, longest first. Mode 1 orders (key, sales) groups by their newest updatedAt.
 */
package app.sales.ui2

import com.welrotro.streamhub.domain.models.Sale
import org.junit.Assert.assertEquals
import org.junit.Test

class SaleComparatorTest {
    private val day = 86_400_000L

    @Test
    fun mode0PutsTheSaleWithMostDaysLeftFirst() {
        val now = System.currentTimeMillis()
        val soon = Pair(Sale(id = "soon", endAt = now + 2 * day + 1000), 0)
        val late = Pair(Sale(id = "late", endAt = now + 9 * day + 1000), 0)
        assertEquals(listOf("late", "soon"), listOf(soon, late).sortedWith(SaleComparator(0)).map { it.first.id })
    }

    @Test
    fun mode1PutsTheGroupWithTheNewestUpdateFirst() {
        val old = Pair("a", listOf(Sale(updatedAt = 5), Sale(updatedAt = 7)))
        // Group b's newest update (9) beats group a's (7), even though b also holds the oldest one
        // (1).
        val new = Pair("b", listOf(Sale(updatedAt = 1), Sale(updatedAt = 9)))
        assertEquals(listOf("b", "a"), listOf(old, new).sortedWith(SaleComparator(1)).map { it.first })
    }
}
