/*
 * Sequence that can also hand out another sequence for an integer index.
 */
package sequence;

public interface IndexedSequence extends Sequence {
    Sequence at(int index);
}
