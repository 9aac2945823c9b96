/*
 * Declares the DataStore preference keys for subscription state and sync timing: one Integer key
 * and ten Long keys, each identified by its name string.
 */
package app.settings;

import androidx.datastore.preferences.core.Preferences;

public abstract class PreferenceKeys {
    /**
     * Typed as Integer rather than Boolean, so code that reads or writes it must use int values.
     */
    public static final Preferences.Key<Integer> subscriptionActiveKey = new Preferences.Key<>("subscription_active");

    // Last sync keys for each resource
    public static final Preferences.Key<Long> customersLastSyncKey = new Preferences.Key<>("customers_last_sync");
    /**
     * Each last-sync key has the Long type that SyncRepository's methods require, so any of them
     * can be passed there, while the Integer subscription key cannot.
     */
    public static final Preferences.Key<Long> suppliersLastSyncKey = new Preferences.Key<>("suppliers_last_sync");
    public static final Preferences.Key<Long> productsLastSyncKey = new Preferences.Key<>("products_last_sync");
    public static final Preferences.Key<Long> assetsLastSyncKey = new Preferences.Key<>("assets_last_sync");
    public static final Preferences.Key<Long> foldersLastSyncKey = new Preferences.Key<>("folders_last_sync");
    public static final Preferences.Key<Long> messagesLastSyncKey = new Preferences.Key<>("messages_last_sync");
    public static final Preferences.Key<Long> movementsLastSyncKey = new Preferences.Key<>("movements_last_sync");
    public static final Preferences.Key<Long> salesLastSyncKey = new Preferences.Key<>("sales_last_sync");
    public static final Preferences.Key<Long> tagsLastSyncKey = new Preferences.Key<>("tags_last_sync");
    /**
     * Also a Long key, so it fits SyncRepository's Long-keyed methods, but it stores a snooze
     * deadline rather than a last-sync time.
     */
    public static final Preferences.Key<Long> pendingSalesSnoozeUntilKey = new Preferences.Key<>("pending_sales_snooze_until");
}
