/*
 * Contract returning a flow of network updates whose elements may be null.
 */
package com.welbezo.shared.core.network

import kotlinx.coroutines.flow.Flow

interface NetworkChangeNotifier {
    fun listenForNetworkChanges(): Flow<NetworkInformation?>
}
