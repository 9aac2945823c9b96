/*
 * Interface adding to u_2 a getter for the A_2 back-pressed dispatcher.
 */
package androidx.activity;

public interface C_2 extends androidx.lifecycle.u_2 {
    A_2 getOnBackPressedDispatcher();
}
