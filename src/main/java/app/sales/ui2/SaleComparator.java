/*
 * Comparator over Pair values whose ordering is fixed by the mode given at construction. Mode 0
 * reads the Sale in each pair's first slot. Other modes read an iterable of Sales in the second
 * slot and take its largest updatedAt. Each mode passes right before left to compareValues, which
 * reverses the natural order.
 */
package app.sales.ui2;

import com.welrotro.streamhub.domain.models.Sale;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders pairs in descending order: mode 0 by whole days left until the sale ends,
 * the other modes by the latest update time among the grouped sales.
 */
public final class SaleComparator implements Comparator {
    /**
     * 0 selects the end-date ordering; 1 and any other value share identical update-time code.
     */
    public final int mode;

    public SaleComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object l, Object r) {
        switch (mode) {
            case 0: {
                // One day in milliseconds. Long division truncates toward zero, so an end 1.5 days
                // away counts as 1 and one 0.5 days past counts as 0, tying with a sale ending
                // later today.
                long day = 86400000L;
                // Right is passed first, so larger day counts sort first: a sale with 5 days left
                // comes before one with 2.
                return ComparisonsKt.compareValues(
                        (((Sale) ((Pair) r).getFirst()).getEndAt() - System.currentTimeMillis()) / day,
                        (((Sale) ((Pair) l).getFirst()).getEndAt() - System.currentTimeMillis()) / day);
            }
            case 1: {
                // An empty group throws NoSuchElementException, so every pair's second value must
                // hold at least one Sale.
                Iterator rightSales = ((Iterable) ((Pair) r).getSecond()).iterator();
                if (!rightSales.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Linear max scan: it starts from the first value and replaces it only on a
                // strictly larger one, so ties keep the earliest element.
                Comparable rightLatest = ((Sale) rightSales.next()).getUpdatedAt();
                while (rightSales.hasNext()) {
                    Comparable next = ((Sale) rightSales.next()).getUpdatedAt();
                    if (rightLatest.compareTo(next) < 0) {
                        rightLatest = next;
                    }
                }
                Iterator leftSales = ((Iterable) ((Pair) l).getSecond()).iterator();
                if (!leftSales.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable leftLatest = ((Sale) leftSales.next()).getUpdatedAt();
                while (leftSales.hasNext()) {
                    Comparable next = ((Sale) leftSales.next()).getUpdatedAt();
                    if (leftLatest.compareTo(next) < 0) {
                        leftLatest = next;
                    }
                }
                // Example: right latest 200 and left latest 100 give compareValues(200, 100) > 0,
                // so the left pair sorts after the right.
                return ComparisonsKt.compareValues(rightLatest, leftLatest);
            }
            // Identical to mode 1, including the empty-group exception.
            default: {
                Iterator rightSales = ((Iterable) ((Pair) r).getSecond()).iterator();
                if (!rightSales.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable rightLatest = ((Sale) rightSales.next()).getUpdatedAt();
                while (rightSales.hasNext()) {
                    Comparable next = ((Sale) rightSales.next()).getUpdatedAt();
                    if (rightLatest.compareTo(next) < 0) {
                        rightLatest = next;
                    }
                }
                Iterator leftSales = ((Iterable) ((Pair) l).getSecond()).iterator();
                if (!leftSales.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable leftLatest = ((Sale) leftSales.next()).getUpdatedAt();
                while (leftSales.hasNext()) {
                    Comparable next = ((Sale) leftSales.next()).getUpdatedAt();
                    if (leftLatest.compareTo(next) < 0) {
                        leftLatest = next;
                    }
                }
                return ComparisonsKt.compareValues(rightLatest, leftLatest);
            }
        }
    }
}
