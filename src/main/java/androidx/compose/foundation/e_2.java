/*
 * Holds a c1_2 built from V_2.b, and a helper that adds an indication element to a modifier.
 */
package androidx.compose.foundation;

import U.c1_2;

import g0.r_2;

import app.ui.state.V_2;
import app.ui.state.X_2;

import w.k_2;

public abstract class e_2 {

    public static final c1_2 a;

    static {
        V_2 factory = V_2.b;
        a = new c1_2(factory);
    }

    public static final r_2 a(r_2 modifier, k_2 interactionSource, X_2 indication) {
        // A null indication returns the modifier untouched and adds no element.
        if (indication == null) {
            return modifier;
        }
        return modifier.g(new IndicationModifierElement(interactionSource, indication));
    }
}
