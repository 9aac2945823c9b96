/*
 * Static helpers that always throw: fail raises IllegalArgumentException and failState raises
 * IllegalStateException, each with the given message.
 */
package app.compose;

public abstract class Checks {
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }
}
