/*
 * Signals refreshes through one shared flow: refresh() emits Unit, and listenForRefresh() hands
 * that flow to collectors.
 */
package com.welbezo.shared.core.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class DefaultRefreshRepository : RefreshRepository {
    private val refreshFlow: MutableSharedFlow<Unit> = sharedFlow()

    override fun refresh() {
        // tryEmit never suspends, and its false result is ignored, so an emission that cannot be
        // delivered is lost.
        refreshFlow.tryEmit(Unit)
    }

    override fun listenForRefresh(): Flow<Unit> {
        return refreshFlow
    }
}
