package app.assets.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens one fixed route per variant; several variants share a route, e.g. 17, 20 and 26 to 28 all
 * open "tags/product".
 */
public final class NavigateToRoute
implements Function0 {
    public final g2.y_2 navigator;
    // which route this instance opens
    public final int variant;

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        g2.y_2 navController = this.navigator;
        switch (variant) {
            // Variants above 28 open "gallery", as 18, 21 and 23 do.
            default: {
                g2.y_2.b(navController, "gallery");
                break;
            }
            case 28: {
                g2.y_2.b(navController, "tags/product");
                break;
            }
            case 27: {
                g2.y_2.b(navController, "tags/product");
                break;
            }
            case 26: {
                g2.y_2.b(navController, "tags/product");
                break;
            }
            case 25: {
                g2.y_2.b(navController, "create_supplier");
                break;
            }
            case 24: {
                g2.y_2.b(navController, "create_account_by_profile");
                break;
            }
            case 23: {
                g2.y_2.b(navController, "gallery");
                break;
            }
            case 22: {
                g2.y_2.b(navController, "create_supplier");
                break;
            }
            case 21: {
                g2.y_2.b(navController, "gallery");
                break;
            }
            case 20: {
                g2.y_2.b(navController, "tags/product");
                break;
            }
            case 19: {
                g2.y_2.b(navController, "create_supplier");
                break;
            }
            case 18: {
                g2.y_2.b(navController, "gallery");
                break;
            }
            case 17: {
                g2.y_2.b(navController, "tags/product");
                break;
            }
            case 16: {
                g2.y_2.b(navController, "create_message");
                break;
            }
            case 15: {
                g2.y_2.b(navController, "notifications");
                break;
            }
            case 14: {
                g2.y_2.b(navController, "profile");
                break;
            }
            case 13: {
                g2.y_2.b(navController, "create_customer");
                break;
            }
            case 12: {
                g2.y_2.b(navController, "create_account_by_profile");
                break;
            }
            case 11: {
                g2.y_2.b(navController, "create_account_complete");
                break;
            }
            case 10: {
                // the value is read but not used
                Z3.C_2 ignored = Z4.a_2.b;
                // The query parameter type is 2 here and 4 for variant 9; the route otherwise
                // matches.
                g2.y_2.b(navController, "create_package_product?type=2");
                break;
            }
            case 9: {
                // the value is read but not used
                Z3.C_2 ignored = Z4.a_2.b;
                g2.y_2.b(navController, "create_package_product?type=4");
                break;
            }
            case 8: {
                g2.y_2.b(navController, "create_customer");
                break;
            }
            case 7: {
                g2.y_2.b(navController, "create_account_by_profile");
                break;
            }
            case 6: {
                g2.y_2.b(navController, "pending_sales");
                break;
            }
            case 5: {
                g2.y_2.b(navController, "suppliers");
                break;
            }
            case 4: {
                g2.y_2.b(navController, "create_customer");
                break;
            }
            case 3: {
                g2.y_2.b(navController, "create_sale");
                break;
            }
            case 2: {
                g2.y_2.b(navController, "tags/customer");
                break;
            }
            case 1: {
                g2.y_2.b(navController, "create_sale");
                break;
            }
            case 0: {
                g2.y_2.b(navController, "tags/customer");
            }
        }
        return unit;
    }

    public NavigateToRoute(g2.y_2 navController, int variant) {
        this.variant = variant;
        this.navigator = navController;
    }
}
