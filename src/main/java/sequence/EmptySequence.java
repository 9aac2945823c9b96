/*
 * Shared empty sequence: iterating yields nothing, and at returns this same instance for any
 * index, negative ones included.
 */
package sequence;

import collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence, IndexedSequence {
    public static final EmptySequence instance = new EmptySequence();

    @Override
    public final Sequence at(int index) {
        return instance;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
