/*
 * Supplies the platform delegate, whose startListening returns AndroidNetworkChangesManager's
 * network changes flow unchanged.
 */
package com.welbezo.shared.core.network

import kotlinx.coroutines.flow.Flow

val platformNetworkChangeDelegate: PlatformNetworkChangeDelegate = object: PlatformNetworkChangeDelegate {
    override fun startListening(): Flow<NetworkInformation> {
        return AndroidNetworkChangesManager.getNetworkChangesFlow()
    }
}
