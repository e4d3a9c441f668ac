/*
 * Relays retry requests from retry() callers to collectors of listenForRetries() through one hot
 * shared flow.
 */
package com.welbezo.shared.location.domain

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DefaultGeoActionsRepository : GeoActionsRepository {

    /**
     * Without replay, a retry emitted while nobody collects is lost. DROP_OLDEST means tryEmit
     * never fails.
     */
    private val retryFlow = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun retry() {
        retryFlow.tryEmit(Unit)
    }

    override fun listenForRetries(): Flow<Unit> = retryFlow
}
