/*
 * Contract for announcing region changes and observing them as a flow.
 */
package com.welbezo.shared.location.domain.statechange

import kotlinx.coroutines.flow.Flow

interface GeoStateChangeRepository {
    val stateChangeUpdates: Flow<StateChangeUpdate>
    fun invokeStateChange(regionCode: String)
}
