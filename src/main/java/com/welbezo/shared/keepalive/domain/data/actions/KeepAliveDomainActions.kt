package com.welbezo.shared.keepalive.domain.data.actions

import com.welbezo.shared.keepalive.domain.data.models.KeepAliveUpdate
import kotlinx.coroutines.flow.Flow

/**
 * A subset of actions that an application client could call which are specific
 * to the keep alive feature
 */
interface KeepAliveDomainActions {

    /**
     * Flow of keep alive updates.
     */
    val keepAliveUpdates: Flow<KeepAliveUpdate>

    /**
     * Allows a client to indicate that the user has interacted with the application.
     */
    fun userInteractedWithApplication()
}
