/*
 * Registers a callback for networks with internet capability, emits the current availability once,
 * then suspends until the flow closes and unregisters the callback.
 */
package app.network2

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.network.NetworkAvailability
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class NetworkMonitorJob(private val monitor: ConnectivityHelper) {


    internal suspend fun start(scope: ProducerScope<NetworkAvailability>) {

        val callback = NetworkStateCallback(scope = scope)

        val requestObj = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        val connectivityManager = monitor.connectivityManager
        // Registering before the current state is read means a change in between still reaches the
        // callback.
        connectivityManager.registerNetworkCallback(requestObj, callback)


        // Report the current state once, since the callback only fires on changes
        val active = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(active)

        // Available only when an active network exists and reports internet capability; a null
        // network or null capabilities counts as Unavailable.
        if (active != null && capabilities != null && capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
        ) {
            scope.launch { scope.send(NetworkAvailability.Available) }
        } else {
            scope.launch { scope.send(NetworkAvailability.Unavailable) }
        }

        // awaitClose suspends start until the collector cancels or the channel closes, then runs
        // this handler.
        val handler = { monitor.connectivityManager.unregisterNetworkCallback(callback) }
        scope.awaitClose(handler)
    }
}
