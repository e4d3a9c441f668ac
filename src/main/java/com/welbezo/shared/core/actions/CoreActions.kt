/*
 * Declares one action, observing network changes as an untyped flow.
 */
package com.welbezo.shared.core.actions

import kotlinx.coroutines.flow.Flow

interface CoreActions {
    fun observeNetworkChanges(): Flow<*>
}
