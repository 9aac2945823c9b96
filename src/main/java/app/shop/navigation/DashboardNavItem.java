package app.shop.navigation;

import n0.M;

public final class DashboardNavItem extends NavItem {
    public static final DashboardNavItem DASHBOARD;

    static {
        // Build the home icon once and cache it
        s0.f_2 homeIcon = U2.g_2.e;
        if (homeIcon == null) {
            // A 24 by 24 viewport at 24 by 24 size, so path coordinates map one to one to units.
            s0.e_2 builder = new s0.e_2("Rounded.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = s0.G_2.a;
            M fill = new M(n0.q_2.b);
            Q.D_2 path = new Q.D_2(3);
            // Relative path commands; mistyping one point shifts every later point, since each is
            // offset from the previous one.
            path.m(10.0F, 19.0F);
            path.q(-5.0F);
            path.j(4.0F);
            path.q(5.0F);
            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.j(3.0F);
            path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.q(-7.0F);
            path.j(1.7F);
            path.e(0.46F, 0.0F, 0.68F, -0.57F, 0.33F, -0.87F);
            path.k(12.67F, 3.6F);
            path.e(-0.38F, -0.34F, -0.96F, -0.34F, -1.34F, 0.0F);
            path.l(-8.36F, 7.53F);
            path.e(-0.34F, 0.3F, -0.13F, 0.87F, 0.33F, 0.87F);
            path.f(5.0F);
            path.q(7.0F);
            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.j(3.0F);
            path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.c();
            s0.e_2.a(builder, path.a, fill);
            homeIcon = builder.b();
            U2.g_2.e = homeIcon;
        }
        // Equality, like the other items, ignores the label, route and icon.
        DASHBOARD = new DashboardNavItem(2131886379, "dashboard", homeIcon);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardNavItem)) {
            return false;
        }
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

    public DashboardNavItem(int labelRes, String route, s0.f_2 icon) {
        super(labelRes, route, icon);
    }
}
