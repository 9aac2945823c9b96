/*
 * Keeps one shared default, read from c0.i_2.d once when the class loads.
 */
package app.compose;

public abstract class Defaults {
    public static final c0.i_2 defaultValue = c0.i_2.d;
}
