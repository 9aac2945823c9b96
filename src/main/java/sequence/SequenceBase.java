/*
 * Abstract subclass of HomeScreen that adds no members of its own.
 */
package sequence;

import app.ui.HomeScreen;

public abstract class SequenceBase extends HomeScreen {
}
