/*
 * Maps ConnectivityManager callbacks into a producer channel as NetworkAvailable, NetworkLosing or
 * NetworkUnavailable objects. Sends use trySend, which never suspends, so a callback thread is
 * never blocked; the send result is ignored, so a value refused by the channel is dropped.
 */
package com.welbezo.sportsbook.android.utils.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo

import kotlinx.coroutines.channels.ProducerScope

class NetworkStateCallback(
    val connectivityManager: ConnectivityManager,
    val channel: ProducerScope<Any>
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        channel.trySend(NetworkAvailable)
    }

    /**
     * Fires when the network is expected to drop within maxMsToLive milliseconds, so NetworkLosing
     * is reported before any loss.
     */
    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        channel.trySend(NetworkLosing)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Another network may still be connected, so report the state of the active one
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        val isConnected: Boolean = activeNetwork?.isConnected == true
        if (isConnected) {
            channel.trySend(NetworkAvailable)
        } else {
            channel.trySend(NetworkUnavailable)
        }
    }

}
