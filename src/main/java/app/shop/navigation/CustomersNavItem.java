/*
 * Defines the customers navigation entry as a NavItem subclass with one CUSTOMERS constant;
 * equality and hashing ignore its label, route and icon.
 */
package app.shop.navigation;

import com.welrotro.streamhub.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.GroupKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CustomersNavItem extends NavItem {
    /**
     * Built from the nav_customers string resource, the "customers" route and the rounded Group
     * icon.
     */
    public static final CustomersNavItem CUSTOMERS = new CustomersNavItem(R.string.nav_customers, "customers", GroupKt.getGroup(Icons.Rounded.INSTANCE));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomersNavItem)) {
            return false;
        }
        // Any two instances are equal, which is consistent with the constant hash code.
        return true;
    }

    @Override
    public final int hashCode() {
        return 685436420;
    }

    @Override
    public final String toString() {
        return "Customers";
    }

    public CustomersNavItem(int labelRes, String route, ImageVector icon) {
        super(labelRes, route, icon);
    }
}
