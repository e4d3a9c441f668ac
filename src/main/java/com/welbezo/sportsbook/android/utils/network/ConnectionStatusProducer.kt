/*
 * Turns Android connectivity callbacks into a flow: collecting it registers a NetworkStateCallback
 * that pushes status objects into the flow's channel, and ending collection unregisters that
 * callback through awaitClose.
 */
package com.welbezo.sportsbook.android.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A flow that sends updates on the network connectivity
 */
fun NetworkMonitor.ConnectionStatusProducer(): Flow<Any> = callbackFlow {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Listed transports are alternatives, so a network matches if it has internet capability over
    // either Wi-Fi or cellular.
    val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    val networkCallback = NetworkStateCallback(cm, this)
    cm.registerNetworkCallback(networkRequest, networkCallback)

    awaitClose { cm.unregisterNetworkCallback(networkCallback) }
}
