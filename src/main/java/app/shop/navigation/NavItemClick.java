/*
 * Handles a drawer entry click: each variant builds a different effect from the drawer state,
 * hands it to Z6.E_2.C with the stored scope, then passes a fixed route string with the controller
 * to g2.y_2.b.
 */
package app.shop.navigation;

import Q.V2_2;

/** Runs the drawer effect for the chosen entry and navigates to its route. */
public final class NavItemClick implements O6.a_2 {

    public final int variant;

    public final Z6.C_2 scope;

    public final g2.y_2 navController;

    public final V2_2 drawerState;

    public NavItemClick(final Z6.C_2 scope, final g2.y_2 navController, final V2_2 drawerState, final int variant) {
        this.variant = variant;
        this.scope = scope;
        this.navController = navController;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 4 map to movements, gallery, suppliers, messages and create_shop; any
        // other value, such as 5 or -1, falls through to the profile route.
        switch (this.variant) {
            case 0: {
                // Every effect gets the drawer state and a null second argument, and it is handed
                // to Z6.E_2.C before the route call, so both steps happen within one invoke.
                SheetHideEffect effect = new SheetHideEffect(this.drawerState, null);
                Z6.E_2.C(this.scope, null, effect, 3);
                g2.y_2.b(this.navController, "movements");
                break;
            }
            case 1: {
                SheetCollapseEffect effect = new SheetCollapseEffect(this.drawerState, null);
                Z6.E_2.C(this.scope, null, effect, 3);
                g2.y_2.b(this.navController, "gallery");
                break;
            }
            case 2: {
                SheetExpandEffect effect = new SheetExpandEffect(this.drawerState, null);
                Z6.E_2.C(this.scope, null, effect, 3);
                g2.y_2.b(this.navController, "suppliers");
                break;
            }
            case 3: {
                SheetDismissEffect effect = new SheetDismissEffect(this.drawerState, null);
                Z6.E_2.C(this.scope, null, effect, 3);
                g2.y_2.b(this.navController, "messages");
                break;
            }
            case 4: {
                SheetSettleEffect effect = new SheetSettleEffect(this.drawerState, null);
                Z6.E_2.C(this.scope, null, effect, 3);
                g2.y_2.b(this.navController, "create_shop");
                break;
            }
            // The default branch is the only one that uses ResumeOnceTask rather than a Sheet
            // effect.
            default: {
                ResumeOnceTask effect = new ResumeOnceTask(this.drawerState, null);
                Z6.E_2.C(this.scope, null, effect, 3);
                g2.y_2.b(this.navController, "profile");
                break;
            }
        }
        return z6.p_2.a;
    }
}
