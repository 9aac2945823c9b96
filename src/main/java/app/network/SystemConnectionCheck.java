/*
 * Answers connectivity queries from the system ConnectivityManager. On every call it looks up the
 * currently active network and asks for its capabilities, so the answer follows network changes
 * without caching.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Reports a connection when the active network has internet capability.
 */
public final class SystemConnectionCheck implements ConnectionCheck {
    public final ConnectivityManager connectivityManager;

    public SystemConnectionCheck(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isConnected() {
        Network active = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(active);
        // The null check covers the case where getNetworkCapabilities gives no result, for
        // instance when there is no active network. That case reads as not connected instead of
        // throwing.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
