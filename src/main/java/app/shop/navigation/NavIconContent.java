/*
 * Draws one NavItem in a composition, choosing by variant between an icon path and a text path;
 * both resolve the item's labelRes through R3.g_2.R and build a scale argument from the current
 * value via makeScale.
 */
package app.shop.navigation;

import Q.F3_2;
import Q.Y7;

import U.b1_2;

/** Renders a navigation item either as a scaled icon (variant 0) or as scaled text. */
public final class NavIconContent implements O6.e_2 {

    public final int variant;

    public final NavItem navItem;

    /**
     * Read with getValue on every call and cast to Number, so each invocation uses the latest
     * float it holds.
     */
    public final b1_2 scale;

    public NavIconContent(NavItem navItem, b1_2 scale, int variant) {
        this.variant = variant;
        this.navItem = navItem;
        this.scale = scale;
    }

    @Override
    public final Object invoke(final Object n, final Object n2) {
        switch (this.variant) {
            case 0: {
                final U.m_2 composer = (U.m_2) n;
                U.r_2 composerImpl;
                // Skip recomposition when nothing changed
                if ((((Number) n2).intValue() & 3) == 2 && (composerImpl = (U.r_2) composer).z()) {
                    composerImpl.Q();
                } else {
                    // Variant 0 passes the item's icon, the resolved label string and the scaled
                    // value to F3_2.b.
                    final NavItem item = this.navItem;
                    F3_2.b(item.icon, R3.g_2.R(composer, item.labelRes),
                            ui.ScreensKt.makeScale(((Number) this.scale.getValue()).floatValue()), 0L, composer, 0, 8);
                }
                return z6.p_2.a;
            }
            // Any variant other than 0, including negative ones, passes only the label string and
            // the same scaled value to Y7.c.
            default: {
                final U.m_2 composer = (U.m_2) n;
                U.r_2 composerImpl;
                if ((((Number) n2).intValue() & 3) == 2 && (composerImpl = (U.r_2) composer).z()) {
                    composerImpl.Q();
                } else {
                    Y7.c(R3.g_2.R(composer, this.navItem.labelRes),
                            ui.ScreensKt.makeScale(((Number) this.scale.getValue()).floatValue()), 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                }
                return z6.p_2.a;
            }
        }
    }
}
