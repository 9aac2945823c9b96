/*
 * Holds fourteen shared ComposableLambdaImpl instances, one per main entry such as dashboard,
 * orders, products, customers, messages and logout, all created once in the static initializer and
 * then read through these static fields.
 */
package app.shop.navigation;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Composable content blocks for the main navigation entries. */
public abstract class MainNavItems {
    /**
     * Static finals, so every caller shares the same lambda objects for as long as the class stays
     * loaded.
     */
    public static final ComposableLambdaImpl profileItem;
    public static final ComposableLambdaImpl settingsItem;
    public static final ComposableLambdaImpl searchItem;
    public static final ComposableLambdaImpl movementsItem;
    public static final ComposableLambdaImpl galleryItem;
    public static final ComposableLambdaImpl suppliersItem;
    public static final ComposableLambdaImpl messagesItem;
    public static final ComposableLambdaImpl helpItem;
    public static final ComposableLambdaImpl ordersItem;
    public static final ComposableLambdaImpl productsItem;
    public static final ComposableLambdaImpl customersItem;
    public static final ComposableLambdaImpl createShopItem;
    public static final ComposableLambdaImpl logoutItem;
    public static final ComposableLambdaImpl dashboardItem;

    static {
        // Each field is assigned exactly once here, paired with the NavIcon constant of the same
        // name and a distinct integer key; tracking is false for all fourteen.
        final NavIcon settings = NavIcon.SETTINGS;
        // Assignment order differs from declaration order, which is harmless because nothing here
        // reads one field while building another.
        settingsItem = new ComposableLambdaImpl(-987433276, false, settings);
        final NavIcon profile = NavIcon.PROFILE;
        profileItem = new ComposableLambdaImpl(1801498147, false, profile);
        final NavIcon help = NavIcon.HELP;
        helpItem = new ComposableLambdaImpl(-353875392, false, help);
        final NavIcon orders = NavIcon.ORDERS;
        ordersItem = new ComposableLambdaImpl(-1067073311, false, orders);
        final NavIcon products = NavIcon.PRODUCTS;
        productsItem = new ComposableLambdaImpl(-1780271230, false, products);
        final NavIcon customers = NavIcon.CUSTOMERS;
        customersItem = new ComposableLambdaImpl(-1700631195, false, customers);
        final NavIcon createShop = NavIcon.CREATE_SHOP;
        createShopItem = new ComposableLambdaImpl(1167940263, false, createShop);
        final NavIcon logout = NavIcon.LOGOUT;
        logoutItem = new ComposableLambdaImpl(-274235357, false, logout);
        final NavIcon messages = NavIcon.MESSAGES;
        messagesItem = new ComposableLambdaImpl(1088300228, false, messages);
        // Since the fields are final, a new entry must be assigned inside this block alongside the
        // others, with its own NavIcon constant and its own key.
        final NavIcon dashboard = NavIcon.DASHBOARD;
        dashboardItem = new ComposableLambdaImpl(1881138182, false, dashboard);
        final NavIcon gallery = NavIcon.GALLERY;
        galleryItem = new ComposableLambdaImpl(1068845659, false, gallery);
        final NavIcon suppliers = NavIcon.SUPPLIERS;
        suppliersItem = new ComposableLambdaImpl(454742344, false, suppliers);
        final NavIcon search = NavIcon.SEARCH;
        searchItem = new ComposableLambdaImpl(359322527, false, search);
        final NavIcon movements = NavIcon.MOVEMENTS;
        movementsItem = new ComposableLambdaImpl(-210024481, false, movements);
    }
}
