/*
 * Reports that a cached configuration is in use by sending one fixed event, named
 * using_cached_ld_config, through AnalyticsHandler. The event's only listed destination is
 * Datadog, so other analytics destinations do not receive it.
 */
package com.welbezo.shared.analytics.domain.actions

import com.welbezo.shared.analytics.domain.AnalyticsHandler
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CachedLDConfigDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultFCachedLDConfigDelegate(private val analyticsHandler: AnalyticsHandler) : CachedLDConfigDelegate {
    override fun trackUsingCachedLDConfig() {
        analyticsHandler.track(
            AnalyticEvent(
                name = "using_cached_ld_config",
                destinations = listOf(CoreAnalyticsDestination.DATADOG),
            ),
        )
    }
}
