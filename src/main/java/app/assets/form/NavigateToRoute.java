/*
 * A click handler that navigates the captured NavHostController to one fixed route chosen by
 * variant; it returns Unit and reads no other state. Several variants share a route, so changing
 * one case leaves its siblings on the old route. Any value outside 0 to 28 falls to the default.
 */
package app.assets.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class NavigateToRoute
implements Function0 {
    public final NavHostController navigator;
    // which route this instance opens
    public final int variant;

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        NavHostController navController = this.navigator;
        // Routes by variant: "tags/customer" 0, 2; "create_sale" 1, 3; "create_customer" 4, 8, 13;
        // "suppliers" 5; "pending_sales" 6; "create_account_by_profile" 7, 12, 24;
        // "create_package_product?type=4" 9; "create_package_product?type=2" 10;
        // "create_account_complete" 11; "profile" 14; "notifications" 15; "create_message" 16;
        // "tags/product" 17, 20, 26, 27, 28; "gallery" 18, 21, 23 and default; "create_supplier"
        // 19, 22, 25.
        switch (variant) {
            // Written first but runs only when no numbered case matches, for example variant 29.
            default: {
                navController.navigate("gallery");
                break;
            }
            case 28: {
                navController.navigate("tags/product");
                break;
            }
            case 27: {
                navController.navigate("tags/product");
                break;
            }
            case 26: {
                navController.navigate("tags/product");
                break;
            }
            case 25: {
                navController.navigate("create_supplier");
                break;
            }
            case 24: {
                navController.navigate("create_account_by_profile");
                break;
            }
            case 23: {
                navController.navigate("gallery");
                break;
            }
            case 22: {
                navController.navigate("create_supplier");
                break;
            }
            case 21: {
                navController.navigate("gallery");
                break;
            }
            case 20: {
                navController.navigate("tags/product");
                break;
            }
            case 19: {
                navController.navigate("create_supplier");
                break;
            }
            case 18: {
                navController.navigate("gallery");
                break;
            }
            case 17: {
                navController.navigate("tags/product");
                break;
            }
            case 16: {
                navController.navigate("create_message");
                break;
            }
            case 15: {
                navController.navigate("notifications");
                break;
            }
            case 14: {
                navController.navigate("profile");
                break;
            }
            case 13: {
                navController.navigate("create_customer");
                break;
            }
            case 12: {
                navController.navigate("create_account_by_profile");
                break;
            }
            case 11: {
                navController.navigate("create_account_complete");
                break;
            }
            case 10: {
                // Variants 9 and 10 open the same route with different type query values, 4 and 2.
                navController.navigate("create_package_product?type=2");
                break;
            }
            case 9: {
                navController.navigate("create_package_product?type=4");
                break;
            }
            case 8: {
                navController.navigate("create_customer");
                break;
            }
            case 7: {
                navController.navigate("create_account_by_profile");
                break;
            }
            case 6: {
                navController.navigate("pending_sales");
                break;
            }
            case 5: {
                navController.navigate("suppliers");
                break;
            }
            case 4: {
                navController.navigate("create_customer");
                break;
            }
            case 3: {
                navController.navigate("create_sale");
                break;
            }
            case 2: {
                navController.navigate("tags/customer");
                break;
            }
            case 1: {
                navController.navigate("create_sale");
                break;
            }
            case 0: {
                // Case 0 is the last arm, so it leaves the switch without a break.
                navController.navigate("tags/customer");
            }
        }
        return unit;
    }

    public NavigateToRoute(NavHostController navController, int variant) {
        this.variant = variant;
        this.navigator = navController;
    }
}
