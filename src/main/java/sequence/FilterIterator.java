/*
 * Lazy iterator that serves two sequence types, chosen by constructor: drop-while for a
 * DropWhileSequence and take-while for a FilteredSequence. hasNext and next share one look-ahead
 * step, which fetches an element, caches it in pendingValue and records the outcome in state. next
 * then hands out the cached element and marks state as not computed. Removal is not supported.
 */
package sequence;

import app.ui.compose.DispatchLambda;
import app.ui.theme.IteratorMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator, IteratorMarker {
    /**
     * Cleared to null once handed out, so the iterator keeps no reference to returned elements.
     */
    public Object pendingValue;
    /**
     * 0 for drop-while, 1 for take-while; fixed by the constructor.
     */
    public final int mode;
    public final Sequence source;
    public final Iterator inner;
    // -1: next element not computed yet, 0: no more elements, 1: pendingValue holds the next element
    public int state;
    // true once drop-while mode has kept its first element
    private boolean dropped;

    public FilterIterator(DropWhileSequence dropWhileSequence) {
        this.mode = 0;
        this.source = dropWhileSequence;
        // Elements come from a MappingIterator over that sequence's source, so each one has
        // already passed through the FilteredSequence's function before the drop test.
        FilteredSequence mappedSequence = (FilteredSequence) dropWhileSequence.source;
        this.inner = new MappingIterator(mappedSequence);
        this.state = -1;
    }

    public FilterIterator(FilteredSequence filteredSequence) {
        this.mode = 1;
        this.source = filteredSequence;
        // Reads the raw source elements; the predicate is applied in advanceTakeWhile.
        this.inner = filteredSequence.source.iterator();
        this.state = -1;
    }

    /**
     * Skips elements while the predicate returns true and caches the first rejected one; reaching
     * the end sets state 0. Once an element has been kept, later elements are taken without testing.
     */
    public final void advanceDropWhile() {
        DropWhileSequence dropWhileSequence = (DropWhileSequence) this.source;
        while (true) {
            Iterator it = this.inner;
            if (!it.hasNext()) {
                break;
            }
            Object obj = it.next();
            if (this.dropped || !((Boolean) ((DispatchLambda) dropWhileSequence.sendEvent).invoke(obj)).booleanValue()) {
                this.dropped = true;
                this.pendingValue = obj;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Fetches one element and caches it if the predicate accepts it. The first rejected element,
     * or the end of the source, sets state 0 for good, since later calls never leave state 0. For
     * source 1, 2, 5, 3 and predicate x < 3, it yields 1 and 2, then stops on 5 without ever
     * reading 3.
     */
    public final void advanceTakeWhile() {
        Iterator it = this.inner;
        if (it.hasNext()) {
            Object obj = it.next();
            if (((Boolean) ((FilteredSequence) this.source).predicate.invoke(obj)).booleanValue()) {
                this.state = 1;
                this.pendingValue = obj;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    advanceDropWhile();
                }
                // Repeated hasNext calls do not advance further, since the cached state is reused
                // until next consumes it.
                return this.state == 1;
            default:
                if (this.state == -1) {
                    advanceTakeWhile();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    advanceDropWhile();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.pendingValue;
                this.pendingValue = null;
                // Resetting to -1 makes the next hasNext or next call fetch a new element.
                this.state = -1;
                return obj;
            default:
                if (this.state == -1) {
                    advanceTakeWhile();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj2 = this.pendingValue;
                this.pendingValue = null;
                this.state = -1;
                return obj2;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
