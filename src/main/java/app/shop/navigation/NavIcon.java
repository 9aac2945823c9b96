package app.shop.navigation;

/** Keys of the navigation entries' content blocks in MainNavItems, AuthNavItems and SplashNavItems. */
public enum NavIcon {
    SETTINGS, PROFILE, HELP, ORDERS, PRODUCTS, CUSTOMERS, CREATE_SHOP, LOGOUT, MESSAGES, DASHBOARD, GALLERY, SUPPLIERS, SEARCH, MOVEMENTS,
    SIGN_UP, SIGN_IN, RESET_PASSWORD, SPLASH
}
