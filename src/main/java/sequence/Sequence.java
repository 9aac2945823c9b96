/*
 * Anything that can produce an iterator over its elements on request.
 */
package sequence;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
