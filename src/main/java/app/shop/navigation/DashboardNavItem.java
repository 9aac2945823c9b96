/*
 * Defines the dashboard navigation entry: a NavItem subclass whose DASHBOARD constant is set in a
 * static block and whose equals and hashCode ignore its fields.
 */
package app.shop.navigation;

import com.welrotro.streamhub.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.HomeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DashboardNavItem extends NavItem {
    public static final DashboardNavItem DASHBOARD;

    static {
        // Uses the nav_dashboard string resource, the "dashboard" route and the rounded Home icon.
        DASHBOARD = new DashboardNavItem(R.string.nav_dashboard, "dashboard", HomeKt.getHome(Icons.Rounded.INSTANCE));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardNavItem)) {
            return false;
        }
        // Every DashboardNavItem equals every other, so a fixed hash code stays consistent with
        // equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1973986237;
    }

    @Override
    public final String toString() {
        return "Dashboard";
    }

    public DashboardNavItem(int labelRes, String route, ImageVector icon) {
        super(labelRes, route, icon);
    }
}
