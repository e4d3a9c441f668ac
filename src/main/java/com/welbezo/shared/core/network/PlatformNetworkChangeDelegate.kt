/*
 * Platform hook whose startListening supplies the flow DefaultNetworkChangeNotifier exposes.
 */
package com.welbezo.shared.core.network

import kotlinx.coroutines.flow.Flow

interface PlatformNetworkChangeDelegate {
    fun startListening(): Flow<NetworkInformation?>
}
