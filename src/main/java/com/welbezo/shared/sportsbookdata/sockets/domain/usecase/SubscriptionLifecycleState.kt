/*
 * Records the most recent lifecycle state passed to it and reports subscriptions as active only
 * while that state is RESUMED.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.lifecycle.domain.usecase.LifecycleStateHandler

class SubscriptionLifecycleState : LifecycleStateHandler {
    /**
     * Starts as PAUSED, so it reports inactive until the first RESUMED state arrives.
     */
    private var _lifecyecleState = LifecycleState.PAUSED

    override fun invoke(lifecycleState: LifecycleState) {
        _lifecyecleState = lifecycleState
    }

    fun isActiveLifecycleState() = _lifecyecleState == LifecycleState.RESUMED
}
