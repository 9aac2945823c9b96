package app.shop.navigation;

/** Composable content blocks for the main navigation entries. */
public abstract class MainNavItems {
    public static final c0.d_2 profileItem;
    public static final c0.d_2 settingsItem;
    public static final c0.d_2 searchItem;
    public static final c0.d_2 movementsItem;
    public static final c0.d_2 galleryItem;
    public static final c0.d_2 suppliersItem;
    public static final c0.d_2 messagesItem;
    public static final c0.d_2 helpItem;
    public static final c0.d_2 ordersItem;
    public static final c0.d_2 productsItem;
    public static final c0.d_2 customersItem;
    public static final c0.d_2 createShopItem;
    public static final c0.d_2 logoutItem;
    public static final c0.d_2 dashboardItem;

    static {
        final NavIcon settings = NavIcon.SETTINGS;
        // The first argument is a fixed integer key passed to the content block constructor; each
        // entry uses a distinct one, so copying a line without changing it would give two entries
        // the same key.
        settingsItem = new c0.d_2(-987433276, settings, false);
        final NavIcon profile = NavIcon.PROFILE;
        profileItem = new c0.d_2(1801498147, profile, false);
        final NavIcon help = NavIcon.HELP;
        helpItem = new c0.d_2(-353875392, help, false);
        final NavIcon orders = NavIcon.ORDERS;
        ordersItem = new c0.d_2(-1067073311, orders, false);
        final NavIcon products = NavIcon.PRODUCTS;
        productsItem = new c0.d_2(-1780271230, products, false);
        final NavIcon customers = NavIcon.CUSTOMERS;
        customersItem = new c0.d_2(-1700631195, customers, false);
        final NavIcon createShop = NavIcon.CREATE_SHOP;
        createShopItem = new c0.d_2(1167940263, createShop, false);
        final NavIcon logout = NavIcon.LOGOUT;
        logoutItem = new c0.d_2(-274235357, logout, false);
        final NavIcon messages = NavIcon.MESSAGES;
        messagesItem = new c0.d_2(1088300228, messages, false);
        final NavIcon dashboard = NavIcon.DASHBOARD;
        dashboardItem = new c0.d_2(1881138182, dashboard, false);
        final NavIcon gallery = NavIcon.GALLERY;
        galleryItem = new c0.d_2(1068845659, gallery, false);
        final NavIcon suppliers = NavIcon.SUPPLIERS;
        suppliersItem = new c0.d_2(454742344, suppliers, false);
        final NavIcon search = NavIcon.SEARCH;
        searchItem = new c0.d_2(359322527, search, false);
        final NavIcon movements = NavIcon.MOVEMENTS;
        movementsItem = new c0.d_2(-210024481, movements, false);
    }
}
