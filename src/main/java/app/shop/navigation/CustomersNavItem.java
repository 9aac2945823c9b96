package app.shop.navigation;

public final class CustomersNavItem extends NavItem {
    /**
     * Every instance of this class is equal to every other and shares one fixed hash, so it
     * behaves as a single value regardless of its constructor arguments.
     */
    public static final CustomersNavItem CUSTOMERS = new CustomersNavItem(2131886366, "customers", Q6.a_2.I());

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomersNavItem)) {
            return false;
        }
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

    public CustomersNavItem(int labelRes, String route, s0.f_2 icon) {
        super(labelRes, route, icon);
    }
}
