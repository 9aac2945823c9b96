/*
 * Forwards each network callback to the flow as a NetworkAvailability value, launching every send
 * in the producer scope because the callbacks cannot suspend while send may.
 */
package app.network2

import android.net.ConnectivityManager
import android.net.Network
import app.network.NetworkAvailability
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class NetworkStateCallback(
    private val scope: ProducerScope<NetworkAvailability>,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Each launch is independent, so values from rapid callbacks are not guaranteed to arrive
        // in callback order.
        scope.launch { scope.send(NetworkAvailability.Available) }
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        scope.launch { scope.send(NetworkAvailability.Losing) }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        scope.launch { scope.send(NetworkAvailability.Lost) }
    }

    override fun onUnavailable() {
        super.onUnavailable()
        scope.launch { scope.send(NetworkAvailability.Unavailable) }
    }
}
