/*
 * Turns system connectivity callbacks into a cold flow, sharing one ConnectivityManager with each
 * monitor job it starts.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.callbackFlow

internal class ConnectivityHelper(
    context: Context
) : ConnectivityObserver {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Each collection of the flow runs its own job and callback registration.
     */
    override fun networkMonitorJob() = callbackFlow { NetworkMonitorJob(this@ConnectivityHelper).start(this) }
}
