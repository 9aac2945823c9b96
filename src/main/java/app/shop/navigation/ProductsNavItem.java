package app.shop.navigation;

import com.welrotro.streamhub.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.Inventory2Kt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ProductsNavItem extends NavItem {
    /**
     * Equality and hashing depend only on the class, never on label, route or icon; the hash is
     * the fixed 1044573653.
     */
    public static final ProductsNavItem PRODUCTS = new ProductsNavItem(R.string.nav_products, "products", Inventory2Kt.getInventory2(Icons.Rounded.INSTANCE));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductsNavItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1044573653;
    }

    @Override
    public final String toString() {
        return "Products";
    }

    public ProductsNavItem(int labelRes, String route, ImageVector icon) {
        super(labelRes, route, icon);
    }
}
