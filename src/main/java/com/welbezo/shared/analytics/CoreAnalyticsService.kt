/*
 * Lets callers outside Koin register analytics delegates by passing them straight to the analytics
 * actions. get() needs a started Koin application and otherwise throws IllegalStateException.
 */
package com.welbezo.shared.analytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class CoreAnalyticsService internal constructor(private val analyticsActions: AnalyticsActions) : KoinComponent {
    companion object {
        fun get(): CoreAnalyticsService = GlobalContext.getOrNull()?.get() ?: error("KoinApplication has not been started")
    }

    fun addAnalyticsDelegate(delegate: CoreAnalyticsDelegate) {
        analyticsActions.addDelegate(delegate)
    }

    /**
     * Passes the whole list in one setDelegates call, while addAnalyticsDelegate passes a single
     * delegate to addDelegate.
     */
    fun setAnalyticDelegates(delegates: List<CoreAnalyticsDelegate>) {
        analyticsActions.setDelegates(delegates)
    }
}
