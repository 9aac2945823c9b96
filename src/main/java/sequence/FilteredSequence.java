package sequence;

import functions.Function1;

import java.util.Iterator;

/**
 * Pairs a source sequence with a function; mode picks whether the function limits the sequence or
 * maps its elements.
 */
public final class FilteredSequence implements Sequence {
    public final Function1 predicate;
    public final Sequence source;
    public final int mode;

    public FilteredSequence(Sequence sequence, Function1 function1, int i) {
        this.mode = i;
        this.source = sequence;
        this.predicate = function1;
    }

    @Override
    public final Iterator iterator() {
        // mode 0 stops at the first element the function rejects, any other mode maps each element through it
        switch (this.mode) {
            case 0:
                return new FilterIterator(this);
            default:
                return new MappingIterator(this);
        }
    }
}
