/*
 * Two-argument function object that renders one of several screens into a Composer, chosen by the
 * index given at construction. invoke casts its first argument to Composer and its second to
 * Number. When that number's low two bits equal 2 and the composer's z() returns true, it calls
 * Q() instead of rendering. Otherwise index 0 renders HomeScreen.Content, index 3 renders
 * NavigationBarHost, and every other index passes the same NavController to g_2.k. Each branch
 * ends by returning Unit.a, so callers get no value back from rendering.
 */
package app.sales.ui2;

import O6.Function2;

import U.Composer;
import U.ComposerImpl;

import app.ui.HomeScreen;
import app.ui.StreamHubScreens;

import R3.g_2;

import g2.NavController;

import z6.Unit;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0 and 3 have dedicated screens, and any other value, including
     * negatives and values above 10, reaches g_2.k.
     */
    public final int index;
    /**
     * Passed unchanged to whichever screen function the index selects.
     */
    public final NavController navController;

    /**
     * Argument order is controller first, index second, which is the reverse of the field order.
     */
    public ContentLambda(NavController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: obj2 = 6 gives 6 & 3 = 2, so z() is consulted; obj2 = 1 gives 1, so the
                // content renders and z() is never called because of short-circuiting.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).z()) {
                    // Only index 0 reaches HomeScreen.Content; the trailing 0 is passed the same
                    // way in every branch.
                    HomeScreen.Content(this.navController, composer, 0);
                } else {
                    ((ComposerImpl) composer).Q();
                }
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).z()) {
                    // Indexes 1, 2, 4 through 10 and the default all make this same call, so they
                    // behave identically.
                    g_2.k(this.navController, composer2, 0);
                } else {
                    ((ComposerImpl) composer2).Q();
                }
                return Unit.a;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).z()) {
                    g_2.k(this.navController, composer3, 0);
                } else {
                    ((ComposerImpl) composer3).Q();
                }
                return Unit.a;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer4).z()) {
                    // Only index 3 reaches NavigationBarHost.
                    StreamHubScreens.NavigationBarHost(this.navController, composer4, 0);
                } else {
                    ((ComposerImpl) composer4).Q();
                }
                return Unit.a;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer5).z()) {
                    g_2.k(this.navController, composer5, 0);
                } else {
                    ((ComposerImpl) composer5).Q();
                }
                return Unit.a;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer6).z()) {
                    g_2.k(this.navController, composer6, 0);
                } else {
                    ((ComposerImpl) composer6).Q();
                }
                return Unit.a;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer7).z()) {
                    g_2.k(this.navController, composer7, 0);
                } else {
                    ((ComposerImpl) composer7).Q();
                }
                return Unit.a;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer8).z()) {
                    g_2.k(this.navController, composer8, 0);
                } else {
                    ((ComposerImpl) composer8).Q();
                }
                return Unit.a;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer9).z()) {
                    g_2.k(this.navController, composer9, 0);
                } else {
                    ((ComposerImpl) composer9).Q();
                }
                return Unit.a;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer10).z()) {
                    g_2.k(this.navController, composer10, 0);
                } else {
                    ((ComposerImpl) composer10).Q();
                }
                return Unit.a;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer11).z()) {
                    g_2.k(this.navController, composer11, 0);
                } else {
                    ((ComposerImpl) composer11).Q();
                }
                return Unit.a;
            // Catches any index outside 0 to 10 and behaves exactly like the g_2.k cases above.
            default:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer12).z()) {
                    g_2.k(this.navController, composer12, 0);
                } else {
                    ((ComposerImpl) composer12).Q();
                }
                return Unit.a;
        }
    }
}
