package app.shop.navigation;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A bottom navigation entry: its label resource, the route it opens and its icon. */
public abstract class NavItem {
    public final int labelRes;
    public final String route;
    public final ImageVector icon;

    public NavItem(int labelRes, String route, ImageVector icon) {
        this.labelRes = labelRes;
        this.route = route;
        this.icon = icon;
    }
}
