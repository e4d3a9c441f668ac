/*
 * Implements the core actions by passing network observation straight through to the injected
 * network change notifier, adding nothing of its own.
 */
package com.welbezo.shared.core.actions

import com.welbezo.shared.core.network.NetworkChangeNotifier
import kotlinx.coroutines.flow.Flow

class DefaultCoreActions(
    private val networkChangeNotifier: NetworkChangeNotifier,
) : CoreActions {

    override fun observeNetworkChanges(): Flow<*> = networkChangeNotifier.listenForNetworkChanges()
}
