/*
 * Turns ConnectivityManager callbacks into a cold flow of NetworkInformation: initialize stores
 * the manager, and each collection of getNetworkChangesFlow reads it, sends the current network
 * type, then relays default-network changes.
 */
package com.welbezo.shared.core.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports the device's default network as NetworkInformation, from the ConnectivityManager that
 * CommonLibrary.init hands over.
 */
object AndroidNetworkChangesManager {

    /**
     * Null until initialize runs; it is read once per collection, so a manager set later only
     * reaches new collectors.
     */
    private var connectivityManager: ConnectivityManager? = null

    fun initialize(connectivityManager: ConnectivityManager?) {
        this.connectivityManager = connectivityManager
    }

    /**
     * Emits the current network first, then every change of the default network until the
     * collector stops. Without initialize it emits UNKNOWN only.
     */
    fun getNetworkChangesFlow(): Flow<NetworkInformation> = callbackFlow {
        val manager = connectivityManager
        // close ends the flow right after its single UNKNOWN value, so collectors complete instead
        // of waiting.
        if (manager == null) {
            trySend(NetworkInformation(NetworkType.UNKNOWN))
            close()
            awaitClose { }
            return@callbackFlow
        }
        trySend(NetworkInformation(manager.getNetworkCapabilities(manager.activeNetwork).toNetworkType()))
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                trySend(NetworkInformation(networkCapabilities.toNetworkType()))
            }

            override fun onLost(network: Network) {
                trySend(NetworkInformation(NetworkType.NONE))
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        // Unregistering when collection stops ends the callbacks and releases the registration.
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    private fun NetworkCapabilities?.toNetworkType(): NetworkType = when {
        this == null -> NetworkType.NONE
        // Wi-Fi is checked before cellular, so a network reporting both transports counts as WIFI.
        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
        else -> NetworkType.UNKNOWN
    }
}
