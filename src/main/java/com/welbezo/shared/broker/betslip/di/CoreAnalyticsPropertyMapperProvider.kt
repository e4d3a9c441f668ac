/*
 * Exposes the analytics property mapper held by AnalyticsActions, reading that property on each
 * provide call without caching it.
 */
package com.welbezo.shared.broker.betslip.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.CoreAnalyticPropertyMapper

class CoreAnalyticsPropertyMapperProvider(
    private val analyticsActions: AnalyticsActions,
) {

    fun provide(): CoreAnalyticPropertyMapper {
        return analyticsActions.analyticsPropMapper
    }
}
