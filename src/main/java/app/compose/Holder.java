/*
 * Gives a static singleton and a shared default state read from c0.i_2.d.
 */
package app.compose;

public final class Holder {
    public static final Holder instance = new Holder();
    public static final c0.i_2 defaultState = c0.i_2.d;
}
