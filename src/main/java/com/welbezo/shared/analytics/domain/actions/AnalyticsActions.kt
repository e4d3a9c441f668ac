/*
 * Defines the analytics operations callers use: tracking events, setting user properties,
 * registering delegates and building or parsing bet IDs. Because every member has a default body,
 * an implementation overrides only the operations it supports.
 */
package com.welbezo.shared.analytics.domain.actions

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.models.AnalyticSetUserPropertiesEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.models.domain.markets.SelectionData

interface AnalyticsActions {
    fun track(event: AnalyticEvent) {}
    fun setUserProperties(event: AnalyticSetUserPropertiesEvent) {}
    fun setDelegates(delegates: List<CoreAnalyticsDelegate>) {}
    fun buildBetId(selectionData: SelectionData, betAnalyticContext: BetAnalyticContext): String {
        TODO()
    }
    fun extractBetId(id: String): Pair<BetAnalyticContext, String> {
        TODO()
    }
    fun addDelegate(delegate: CoreAnalyticsDelegate) {}

    /**
     * The getter builds a new CoreAnalyticPropertyMapper on each access, so two reads give
     * separate instances.
     */
    val analyticsPropMapper: CoreAnalyticPropertyMapper
        get() = CoreAnalyticPropertyMapper()
}
