/*
 * Iterator that passes each source element through the owning FilteredSequence's function and
 * returns the result, one output per source element.
 */
package sequence;

import app.ui.theme.IteratorMarker;

import functions.Function1;

import java.util.Iterator;

public final class MappingIterator implements Iterator, IteratorMarker {
    public final Iterator delegate;
    public final FilteredSequence owner;

    public MappingIterator(FilteredSequence filteredSequence) {
        this.owner = filteredSequence;
        this.delegate = filteredSequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Function1 function1 = this.owner.predicate;
        // The function runs lazily on each next call; hasNext never calls it, so an element that
        // is never fetched is never mapped.
        return function1.invoke(this.delegate.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
