/*
 * Adapts FloatingActionMenu to a two-argument content lambda: it captures the controller, the
 * current route, three visibility flags and five click callbacks at construction and forwards
 * them, unchanged and in the same order, on every invoke.
 */
package app.shop.navigation;

/**
 * Content lambda that renders the floating action menu.
 */
public final class ScaffoldContent implements O6.e_2 {
    /**
     * All fields are final, so a changed route or flag needs a new ScaffoldContent rather than an
     * update.
     */
    public final g2.y_2 navController;
    public final String route;
    public final boolean showBottomBar;
    public final boolean showTopBar;
    public final boolean showFab;
    public final O6.a_2 onDashboardClick;
    public final O6.a_2 onProductsClick;
    public final O6.a_2 onCustomersClick;
    public final O6.a_2 onMessagesClick;
    public final O6.a_2 onProfileClick;

    public ScaffoldContent(
            g2.y_2 navController,
            String route,
            boolean showBottomBar,
            boolean showTopBar,
            boolean showFab,
            O6.a_2 onDashboardClick,
            O6.a_2 onProductsClick,
            O6.a_2 onCustomersClick,
            O6.a_2 onMessagesClick,
            O6.a_2 onProfileClick,
            int flags) {
        this.navController = navController;
        this.route = route;
        this.showBottomBar = showBottomBar;
        this.showTopBar = showTopBar;
        this.showFab = showFab;
        this.onDashboardClick = onDashboardClick;
        this.onProductsClick = onProductsClick;
        this.onCustomersClick = onCustomersClick;
        this.onMessagesClick = onMessagesClick;
        this.onProfileClick = onProfileClick;
    }

    @Override
    public final Object invoke(Object composer, Object object) {
        // The first argument must be a U.m_2, or the cast throws ClassCastException.
        U.m_2 composerRef = (U.m_2) composer;
        // The int from U.y_2.D(1) is passed last, right after the composer.
        int changed = U.y_2.D(1);
        app.ui.ScreenHelpersKt.FloatingActionMenu(this.navController, this.route, this.showBottomBar, this.showTopBar, this.showFab, this.onDashboardClick, this.onProductsClick, this.onCustomersClick, this.onMessagesClick, this.onProfileClick, composerRef, changed);
        return z6.p_2.a;
    }
}
