/*
 * Implements AnalyticsActions by forwarding each call to an injected collaborator, with no logic
 * of its own. Event, user-property and delegate calls go to AnalyticsHandler. Bet ID building and
 * parsing go to the two injected function objects, which are invoked directly.
 */
package com.welbezo.shared.analytics.domain.actions

import com.welbezo.shared.analytics.domain.AnalyticsHandler
import com.welbezo.shared.analytics.domain.BuildBetAnalyticId
import com.welbezo.shared.analytics.domain.ExtractBetAnalyticId
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.models.AnalyticSetUserPropertiesEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.models.domain.markets.SelectionData

class DefaultAnalyticsActions(
    private val analyticsHandler: AnalyticsHandler,
    private val buildBetAnalyticId: BuildBetAnalyticId,
    private val extractBetAnalyticId: ExtractBetAnalyticId,
) : AnalyticsActions {
    override fun track(event: AnalyticEvent) {
        // The timed log entry, tagged with the event name, is written before the handler runs, so
        // it appears even if tracking fails.
        timedLog("AnalyticsActions.track ${event.name}")
        analyticsHandler.track(event)
    }

    override fun setUserProperties(event: AnalyticSetUserPropertiesEvent) {
        analyticsHandler.setUserProperties(event)
    }

    /**
     * Passes the whole list on unchanged; addDelegate below hands over a single delegate instead.
     */
    override fun setDelegates(delegates: List<CoreAnalyticsDelegate>) {
        analyticsHandler.setDelegates(delegates)
    }

    /**
     * The result is whatever buildBetAnalyticId returns for this selection and context.
     */
    override fun buildBetId(
        selectionData: SelectionData,
        betAnalyticContext: BetAnalyticContext,
    ): String = buildBetAnalyticId(selectionData, betAnalyticContext)

    /**
     * The returned pair comes straight from extractBetAnalyticId, with the context first and the
     * remaining string second.
     */
    override fun extractBetId(id: String): Pair<BetAnalyticContext, String> = extractBetAnalyticId(id)

    override fun addDelegate(delegate: CoreAnalyticsDelegate) {
        analyticsHandler.addDelegate(delegate)
    }
}
