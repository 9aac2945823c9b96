/*
 * Zero-argument callback that sends a one-argument callback either the current Boolean held in a
 * MutableState, or a fixed Integer after clearing that state to false, depending on kind. The
 * two-argument constructor always sets kind 0, and the three-argument constructor takes any kind.
 * In invoke, 0 to 4 each have their own branch and every other value, including negatives, shares
 * the default branch.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionToggleLambda implements Function0 {
    /**
     * Fixed at construction: 0 forwards the state, 1 to 3 pass their own number, 4 passes 6, and
     * any other value passes 12.
     */
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public SelectionToggleLambda(Function1 callback, MutableState state) {
        kind = 0;
        this.callback = callback;
        this.state = state;
    }

    public SelectionToggleLambda(MutableState state, Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Read when invoke runs, so the callback gets the latest value, not the one at
                // construction; a non-Boolean value fails the cast.
                Boolean value = (Boolean) this.state.getValue();
                callback.invoke(value);
                break;
            }
            // The remaining variants reset the state to false and pass their fixed number on.
            case 1: {
                // The state is cleared before the callback runs, so a callback that reads the
                // state sees false.
                this.state.setValue(Boolean.FALSE);
                Integer choice = 1;
                callback.invoke(choice);
                break;
            }
            case 2: {
                this.state.setValue(Boolean.FALSE);
                Integer choice = 2;
                callback.invoke(choice);
                break;
            }
            case 3: {
                this.state.setValue(Boolean.FALSE);
                Integer choice = 3;
                callback.invoke(choice);
                break;
            }
            case 4: {
                this.state.setValue(Boolean.FALSE);
                // Kind 4 does not pass its own number: it maps to 6.
                Integer choice = 6;
                callback.invoke(choice);
                break;
            }
            default: {
                this.state.setValue(Boolean.FALSE);
                // Any kind outside 0 to 4 ends here and passes 12, e.g. kind 5 or kind -1.
                Integer choice = 12;
                callback.invoke(choice);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
