package app.shop.navigation;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Composable content block for the splash entry. */
public abstract class SplashNavItems {
    public static final ComposableLambdaImpl splashItem;

    static {
        final NavIcon splash = NavIcon.SPLASH;
        // Same construction as the other entry blocks: a fixed key, the icon, false.
        splashItem = new ComposableLambdaImpl(1230375698, false, splash);
    }
}
