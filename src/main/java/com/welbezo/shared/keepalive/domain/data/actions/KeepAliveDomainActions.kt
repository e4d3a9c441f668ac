package com.welbezo.shared.keepalive.domain.data.actions

import com.welbezo.shared.keepalive.domain.data.data.KeepAliveSourceData
import kotlinx.coroutines.flow.Flow

/**
 * A subset of actions that an application client could call which are specific
 * to the keep alive feature
 */
interface KeepAliveDomainActions {

    /**
     * Flow of keep alive updates.
     */
    fun getKeepAliveUpdates(): Flow<KeepAliveSourceData>

    /**
     * Allows a client to indicate that the user has interacted with the application.
     */
    fun userInteractedWithApplication()
}
