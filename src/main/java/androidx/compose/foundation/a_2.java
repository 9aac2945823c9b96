/*
 * Static helpers that each return the given r_2 with one or more elements chained on through g,
 * covering background, click, focus and scroll behavior, plus a key-code test.
 */
package androidx.compose.foundation;

import H.z0_2;

import M0.i_2;

import Q.Y5_2;

import T1.j_2;

import android.view.KeyEvent;

import g0.o_2;
import g0.r_2;

import n0.G_2;
import n0.K_2;
import n0.y_2;

import app.ui.state.A_2;
import app.ui.state.S_2;
import app.ui.state.X_2;
import app.ui.state.m_2;

import app.request.R0_2;
import app.request.r1_2;
import app.request.y0_2;

import w.l_2;

public abstract class a_2 {
    public static r_2 a(r_2 backgroundModifier, y_2 brush) {
        // Brush form: the color argument is 0L and the shape is G_2.a; the last argument is 1 here
        // and 2 in b.
        return backgroundModifier.g(new BackgroundElement(0L, brush, G_2.a, 1));
    }

    public static final r_2 b(r_2 backgroundModifier, long c, K_2 shape) {
        return backgroundModifier.g(new BackgroundElement(c, null, shape, 2));
    }

    public static final r_2 c(r_2 clickableModifier, l_2 interactionSource, X_2 indication, boolean enabled, String onClickLabel, i_2 role, O6.a_2 onClick) {
        r_2 clickable;
        // A non-null indication goes into ClickableElement; otherwise the element is built with
        // none.
        if (indication != null) {
            clickable = new ClickableElement(interactionSource, indication, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            clickable = new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
        } else {
            o_2 companion = o_2.b;
            if (interactionSource != null) {
                clickable = e_2.a(companion, interactionSource, indication).g(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick));
            } else {
                clickable = g0.a_2.a(companion, new b_2(indication, enabled, onClickLabel, role, onClick));
            }
        }
        return clickableModifier.g(clickable);
    }

    public static r_2 d(r_2 modifier, l_2 interactionSource, Y5_2 indication, boolean enabled, i_2 role, O6.a_2 onClick, int flags) {
        // Bit 16 of flags (0x10) replaces role with null, e.g. flags 16 drops it and flags 0 keeps
        // it.
        return c(modifier, interactionSource, indication, enabled, null, (flags & 16) != 0 ? null : role, onClick);
    }

    public static r_2 e(r_2 combinedClickableModifier, String onLongClickLabel, O6.a_2 onDoubleClick, int i) {
        // Bit value 2 in i discards the caller's label, so i = 3 yields null while i = 1 keeps it.
        if ((i & 2) != 0) {
            onLongClickLabel = null;
        }

        return g0.a_2.a(combinedClickableModifier, new z0_2(true, onLongClickLabel, onDoubleClick));
    }

    public static final r_2 f(r_2 focusableModifier, boolean enabled, l_2 interactionSource) {
        // When disabled, o_2.b is chained in place of a FocusableElement.
        return focusableModifier.g(enabled ? new FocusableElement(interactionSource) : o_2.b);
    }

    public static final boolean g(KeyEvent keyEvent) {
        long a = w0.c_2.x(keyEvent);
        int p = w0.a_2.p;
        // True when the key matches any of h, k, o or j: a match among the first three
        // short-circuits to true, and otherwise the result is the test against j.
        return !((w0.a_2.a(a, w0.a_2.h) ? true : w0.a_2.a(a, w0.a_2.k)) ? true : w0.a_2.a(a, w0.a_2.o)) ? w0.a_2.a(a, w0.a_2.j) : true;
    }

    public static final r_2 h(r_2 modifier, r1_2 state, R0_2 orientation, boolean reverseScrolling, y0_2 flingBehavior, l_2 interactionSource, boolean enabled, m_2 overscrollEffect, D.m_2 bringIntoViewSpec) {
        float spacing;
        spacing = A_2.a;
        // Vertical orientation applies j_2.F with S_2.c and any other orientation uses S_2.b,
        // before the ScrollingContainerElement.
        return modifier.g(orientation == R0_2.Vertical ? j_2.F(o_2.b, S_2.c) : j_2.F(o_2.b, S_2.b)).g(new ScrollingContainerElement(overscrollEffect, bringIntoViewSpec, flingBehavior, orientation, state, interactionSource, reverseScrolling, enabled));
    }
}
