/*
 * Holds three shared ComposableLambdaImpl instances for sign-up, sign-in and password reset, built
 * once when the class initializes and then reused.
 */
package app.shop.navigation;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Composable content blocks for the authentication entries. */
public abstract class AuthNavItems {
    public static final ComposableLambdaImpl signUpItem;
    public static final ComposableLambdaImpl signInItem;
    public static final ComposableLambdaImpl resetPasswordItem;

    static {
        // Each lambda gets its own fixed integer key, tracking set to false, and the matching
        // NavIcon constant.
        final NavIcon signUp = NavIcon.SIGN_UP;
        signUpItem = new ComposableLambdaImpl(-1234963751, false, signUp);
        final NavIcon signIn = NavIcon.SIGN_IN;
        signInItem = new ComposableLambdaImpl(-883889772, false, signIn);
        final NavIcon resetPassword = NavIcon.RESET_PASSWORD;
        resetPasswordItem = new ComposableLambdaImpl(-926331006, false, resetPassword);
    }
}
