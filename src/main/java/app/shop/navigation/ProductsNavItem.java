package app.shop.navigation;

public final class ProductsNavItem extends NavItem {
    /**
     * Equality and hashing depend only on the class, never on label, route or icon; the hash is
     * the fixed 1044573653.
     */
    public static final ProductsNavItem PRODUCTS = new ProductsNavItem(2131886400, "products", w0.c_2.B());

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

    public ProductsNavItem(int labelRes, String route, s0.f_2 icon) {
        super(labelRes, route, icon);
    }
}
