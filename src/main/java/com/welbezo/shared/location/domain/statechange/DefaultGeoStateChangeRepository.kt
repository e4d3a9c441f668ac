/*
 * Publishes region changes: each invokeStateChange call wraps the region code in a
 * StateChangeUpdate and emits it to collectors of stateChangeUpdates.
 */
package com.welbezo.shared.location.domain.statechange

import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.Flow

class DefaultGeoStateChangeRepository : GeoStateChangeRepository {
    private val stateChange = sharedFlow<StateChangeUpdate>()
    override val stateChangeUpdates: Flow<StateChangeUpdate> = stateChange

    override fun invokeStateChange(regionCode: String) {
        // tryEmit never suspends, so callers need no coroutine.
        stateChange.tryEmit(StateChangeUpdate(regionCode = regionCode))
    }
}
