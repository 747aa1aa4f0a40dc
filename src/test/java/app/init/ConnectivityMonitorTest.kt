/*
 * Checks that ConnectivityMonitor publishes whether the active network is validated and updates on
 * network callbacks. Robolectric's ConnectivityManager shadow gives the active network validated
 * capabilities before monitoring starts. The test then drives the registered callback by hand and
 * reads the latest state with first() after each step.
 */
package app.init

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network.NetworkStatePublisherImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectivityMonitorTest {

    @Test
    fun publishesTheDevicesConnectivityAndFollowsItsChanges() = runBlocking {
        val application = RuntimeEnvironment.getApplication() as Application
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork!!
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are set before startMonitoring, because the first state is read right
        // after it.
        shadowOf(connectivityManager).setNetworkCapabilities(network, validated)
        val monitor = ConnectivityMonitor(NetworkStatePublisherImpl(), application)

        monitor.startMonitoring()
        assertEquals(true, monitor.observeState().first())

        // single() requires that startMonitoring registered exactly one callback.
        val callback = shadowOf(connectivityManager).networkCallbacks.single()
        callback.onLost(network)
        assertEquals(false, monitor.observeState().first())

        callback.onCapabilitiesChanged(network, validated)
        assertEquals(true, monitor.observeState().first())
        // Fresh capabilities without VALIDATED turn the state back to false.
        callback.onCapabilitiesChanged(network, ShadowNetworkCapabilities.newInstance())
        assertEquals(false, monitor.observeState().first())
    }
}
