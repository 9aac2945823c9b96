package app.network2

import app.network.NetworkAvailability
import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {
    fun networkMonitorJob(): Flow<NetworkAvailability>
}
