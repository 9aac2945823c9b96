package app.shop.navigation;

/** Composable content block for the splash entry. */
public abstract class SplashNavItems {
    public static final c0.d_2 splashItem;

    static {
        final NavIcon splash = NavIcon.SPLASH;
        // Same construction as the other entry blocks: a fixed key, the icon, false.
        splashItem = new c0.d_2(1230375698, splash, false);
    }
}
