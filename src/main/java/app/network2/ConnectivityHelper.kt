package app.network2

import android.content.Context
import android.net.ConnectivityManager

internal class ConnectivityHelper(
    context: Context
) {
    /**
     * The cast throws if the system service is not available.
     */
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
