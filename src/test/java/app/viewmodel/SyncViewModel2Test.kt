/*
 * Drives SyncViewModel2 through Robolectric's connectivity shadows and a SelectionState sync
 * manager, checking its status after each change. Main is replaced by an unconfined test
 * dispatcher, so the view model's collectors run at once and each value can be asserted right
 * after the call that changed it; resetMain restores the dispatcher after the test.
 */
package app.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.network2.ConnectivityHelper
import app.ui.state.SyncState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.selection.SelectionState

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncViewModel2Test {
    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    @Test
    fun badgeFollowsConnectivityAndRunningSyncs() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val cm = ctx.getSystemService(ConnectivityManager::class.java)!!
        // The active network reports internet capability before the helper is built, so the first
        // status can be SYNCED rather than OFFLINE.
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val syncManager = SelectionState()
        val vm = SyncViewModel2(ConnectivityHelper(ctx), syncManager)
        assertEquals(ScoreViewState.SYNCED, vm.status.value)
        // A running sales sync alone turns the status to SYNCING.
        syncManager.setSyncing(SyncState.SALES, true)
        assertEquals(ScoreViewState.SYNCING, vm.status.value)
        // onLost is delivered to every registered callback. OFFLINE then wins even though the
        // sales sync is still marked running.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        assertEquals(ScoreViewState.OFFLINE, vm.status.value)
        // Once the network is back and the sync has ended, the status returns to SYNCED.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        syncManager.setSyncing(SyncState.SALES, false)
        assertEquals(ScoreViewState.SYNCED, vm.status.value)
    }
}
