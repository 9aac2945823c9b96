/*
 * Interface that combines Set, Collection and IteratorMarker and declares no members of its own.
 */
package view;

import app.ui.theme.IteratorMarker;

import java.util.Collection;
import java.util.Set;

public interface ReadOnlySet extends Set, Collection, IteratorMarker {
}
