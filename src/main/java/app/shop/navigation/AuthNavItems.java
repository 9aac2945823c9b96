package app.shop.navigation;

/** Composable content blocks for the authentication entries. */
public abstract class AuthNavItems {
    public static final c0.d_2 signUpItem;
    public static final c0.d_2 signInItem;
    public static final c0.d_2 resetPasswordItem;

    static {
        final NavIcon signUp = NavIcon.SIGN_UP;
        signUpItem = new c0.d_2(-1234963751, signUp, false);
        final NavIcon signIn = NavIcon.SIGN_IN;
        signInItem = new c0.d_2(-883889772, signIn, false);
        final NavIcon resetPassword = NavIcon.RESET_PASSWORD;
        resetPasswordItem = new c0.d_2(-926331006, resetPassword, false);
    }
}
