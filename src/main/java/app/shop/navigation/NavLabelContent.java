/*
 * Draws a WrappedFunction's label or icon inside a composition, with the variant choosing the
 * path: variants 0, 2, 4 and 6 pass the label text to Y7.c, while 1, 3, 5 and every other value
 * pass the icon and label to F3_2.b. Each branch first checks the low two bits of the second
 * argument and the composer's z() result, and it calls Q() instead of drawing when the bits equal
 * 2 and z() returns true.
 */
package app.shop.navigation;

import Q.F3_2;
import Q.Y7;

/** Renders a menu item's label (even variants) or icon (odd variants and default). */
public final class NavLabelContent implements O6.e_2 {

    public final int variant;

    /**
     * Only its label and icon are read here; its onClick is used by other classes such as
     * DismissAndInvoke.
     */
    public final WrappedFunction item;

    public NavLabelContent(WrappedFunction item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object invoke(final Object n, final Object n2) {
        switch (this.variant) {
            case 0: {
                final U.m_2 composer = (U.m_2) n;
                U.r_2 composerImpl;
                // A second argument of 6 gives 6 & 3 = 2, so the skip path is taken if z() also
                // returns true; 7 gives 3, so the item is always drawn.
                if ((((Number) n2).intValue() & 3) == 2 && (composerImpl = (U.r_2) composer).z()) {
                    composerImpl.Q();
                } else {
                    // The label goes in as the first argument, the remaining arguments are passed
                    // as null, zero or false, and 262142 is the final int.
                    Y7.c(this.item.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return z6.p_2.a;
            }
            case 1: {
                final U.m_2 composer = (U.m_2) n;
                U.r_2 composerImpl;
                if ((((Number) n2).intValue() & 3) == 2 && (composerImpl = (U.r_2) composer).z()) {
                    composerImpl.Q();
                } else {
                    final WrappedFunction item = this.item;
                    // The icon comes first and the label string second, followed by null, 0L, the
                    // composer, 0 and 12.
                    F3_2.b(item.icon, item.label, null, 0L, composer, 0, 12);
                }
                return z6.p_2.a;
            }
            case 2: {
                final U.m_2 composer = (U.m_2) n;
                U.r_2 composerImpl;
                if ((((Number) n2).intValue() & 3) == 2 && (composerImpl = (U.r_2) composer).z()) {
                    composerImpl.Q();
                } else {
                    // Case 2 repeats case 0 exactly, and cases 4 and 6 do the same.
                    Y7.c(this.item.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return z6.p_2.a;
            }
            case 3: {
                final U.m_2 composer = (U.m_2) n;
                U.r_2 composerImpl;
                if ((((Number) n2).intValue() & 3) == 2 && (composerImpl = (U.r_2) composer).z()) {
                    composerImpl.Q();
                } else {
                    final WrappedFunction item = this.item;
                    F3_2.b(item.icon, item.label, null, 0L, composer, 0, 12);
                }
                return z6.p_2.a;
            }
            case 4: {
                final U.m_2 composer = (U.m_2) n;
                U.r_2 composerImpl;
                if ((((Number) n2).intValue() & 3) == 2 && (composerImpl = (U.r_2) composer).z()) {
                    composerImpl.Q();
                } else {
                    Y7.c(this.item.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return z6.p_2.a;
            }
            case 5: {
                final U.m_2 composer = (U.m_2) n;
                U.r_2 composerImpl;
                if ((((Number) n2).intValue() & 3) == 2 && (composerImpl = (U.r_2) composer).z()) {
                    composerImpl.Q();
                } else {
                    final WrappedFunction item = this.item;
                    F3_2.b(item.icon, item.label, null, 0L, composer, 0, 12);
                }
                return z6.p_2.a;
            }
            case 6: {
                final U.m_2 composer = (U.m_2) n;
                U.r_2 composerImpl;
                if ((((Number) n2).intValue() & 3) == 2 && (composerImpl = (U.r_2) composer).z()) {
                    composerImpl.Q();
                } else {
                    Y7.c(this.item.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return z6.p_2.a;
            }
            // Negative variants and any value above 6 land here, so they take the icon path like
            // the odd cases.
            default: {
                final U.m_2 composer = (U.m_2) n;
                U.r_2 composerImpl;
                if ((((Number) n2).intValue() & 3) == 2 && (composerImpl = (U.r_2) composer).z()) {
                    composerImpl.Q();
                } else {
                    final WrappedFunction item = this.item;
                    F3_2.b(item.icon, item.label, null, 0L, composer, 0, 12);
                }
                return z6.p_2.a;
            }
        }
    }
}
