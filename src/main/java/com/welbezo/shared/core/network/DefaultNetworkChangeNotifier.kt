/*
 * Implements NetworkChangeNotifier by returning the top-level platformNetworkChangeDelegate's
 * startListening flow on each call.
 */
package com.welbezo.shared.core.network

import kotlinx.coroutines.flow.Flow

class DefaultNetworkChangeNotifier: NetworkChangeNotifier {
    override fun listenForNetworkChanges(): Flow<NetworkInformation?> {
        return platformNetworkChangeDelegate.startListening()
    }
}
