/*
 * Publishes whether the default network has validated internet access, first from the current
 * state and then on each system callback. The publish calls go to the injected publisher through
 * interface delegation.
 */
package app.init

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.network.NetworkStatePublisher

class ConnectivityMonitor(
    private val publisher: NetworkStatePublisher,
    application: Application
) : NetworkMonitor, NetworkStatePublisher by publisher {

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun startMonitoring() {
        // activeNetwork or its capabilities can be null with no connection, and that case
        // publishes false.
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork).let {
            publish(it?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false)
        }
        // Later updates come only from this callback, so the published state follows capability
        // changes of the default network.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                capabilities: NetworkCapabilities
            ) = publish(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))

            // Loss and unavailability carry no capabilities, so false is published directly.
            override fun onLost(network: Network) = publish(false)
            override fun onUnavailable() = publish(false)
        })
    }
}
