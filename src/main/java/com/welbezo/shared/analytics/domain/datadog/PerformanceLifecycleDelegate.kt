/*
 * Ends all open performance spans when the lifecycle reaches PAUSED or DESTROYED and passes the
 * state as the flush reason. Every other state leaves spans running.
 */
package com.welbezo.shared.analytics.domain.datadog

import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.lifecycle.domain.usecase.LifecycleStateHandler

class PerformanceLifecycleDelegate(
    private val performanceProcessActions: PerformanceProcessActions,
) : LifecycleStateHandler {

    override fun invoke(lifecycleState: LifecycleState) {
        when (lifecycleState) {
            LifecycleState.PAUSED -> {
                performanceProcessActions.forceStopAllSpans(reason = LIFECYCLE_PAUSED)
            }

            LifecycleState.DESTROYED -> {
                performanceProcessActions.forceStopAllSpans(reason = LIFECYCLE_DESTROYED)
            }

            else -> {
                // do nothing
            }
        }
    }

    companion object {
        /**
         * These strings become the flush_reason tag value on each span that forceStopAllSpans
         * stops.
         */
        private const val LIFECYCLE_PAUSED = "LIFECYCLE PAUSED"
        private const val LIFECYCLE_DESTROYED = "LIFECYCLE DESTROYED"
    }
}
