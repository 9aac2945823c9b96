/*
 * Builds one shared typography at class initialization. Four b_2 entries sharing a single a_2
 * instance form displayFontFamily, and fifteen styles each pass that family to M.a with identical
 * remaining arguments. DynamicThemeKt reads the result through TypographyKt.typography.
 */
package app.theme;

import A6.m_2;

import P0.M;

import Q.k8;

import T.u0_2;

import T0.q_2;
import T0.w_2;

import U0.a_2;
import U0.b_2;

public abstract class TypographyKt {
    public static final k8 typography;

    static {
        // Sized for exactly four entries, each pairing the one fontLoader with a different w_2
        // constant. A fifth assignment would throw ArrayIndexOutOfBoundsException.
        b_2[] fonts = new b_2[4];
        a_2 fontLoader = new a_2();
        fonts[0] = new b_2(fontLoader, w_2.e);
        fonts[1] = new b_2(fontLoader, w_2.q);
        fonts[2] = new b_2(fontLoader, w_2.p);
        fonts[3] = new b_2(fontLoader, w_2.f);
        q_2 displayFontFamily = new q_2(m_2.k0(fonts));

        // The u0_2 fields are passed in the order d to i, m to o, a to c, then j to l. k8 takes
        // them by position, so this order, not the letters, decides which slot each style fills.
        // Every call uses the same 16777183.
        typography = new k8(
                M.a(u0_2.d, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),  // Preserves all other attributes like color, etc.
                M.a(u0_2.e, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.f, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.g, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.h, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.i, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.m, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.n, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.o, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.a, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.b, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.c, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.j, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.k, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183),
                M.a(u0_2.l, 0L, 0L, null, displayFontFamily, 0L, 0L, null, 16777183)
        );
    }
}
