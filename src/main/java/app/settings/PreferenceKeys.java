package app.settings;

import M1.g_2;

/**
 * Keys into the preference store; the strings are the stored names, so renaming one loses saved
 * values.
 */
public abstract class PreferenceKeys {
    public static final g_2 subscriptionActiveKey = new g_2("subscription_active");

    // Last sync keys for each resource
    public static final g_2 customersLastSyncKey = new g_2("customers_last_sync");
    public static final g_2 suppliersLastSyncKey = new g_2("suppliers_last_sync");
    public static final g_2 productsLastSyncKey = new g_2("products_last_sync");
    public static final g_2 assetsLastSyncKey = new g_2("assets_last_sync");
    public static final g_2 foldersLastSyncKey = new g_2("folders_last_sync");
    public static final g_2 messagesLastSyncKey = new g_2("messages_last_sync");
    public static final g_2 movementsLastSyncKey = new g_2("movements_last_sync");
    public static final g_2 salesLastSyncKey = new g_2("sales_last_sync");
    public static final g_2 tagsLastSyncKey = new g_2("tags_last_sync");
    /**
     * Kept apart from the sync keys: it marks a snooze deadline, not a sync time.
     */
    public static final g_2 pendingSalesSnoozeUntilKey = new g_2("pending_sales_snooze_until");
}
