package app.settings;

import android.content.Context;


/**
 * Holds the context and touches the app data store as soon as it is built.
 */
public final class AppInitializer {
    public final Context context;

    public AppInitializer(Context context) {
        this.context = context;
        // Reads the data flow of the store once on construction.
        SubscriptionSettingsKt.getSubscriptionDataStore(context).getData();
    }
}
