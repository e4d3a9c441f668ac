/*
 * Sends an "evolve_odds_change" analytic event to Datadog for a selection whose odds moved. It
 * only does so when the evolve odds tracking config flag is on. The event carries the selection,
 * market and event ids with the old and new decimal odds.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.marketstore.domain.ldConfig.DomainMarketStoreConfigAccess
import com.welbezo.shared.models.domain.markets.SelectionData

class DefaultTrackEvolveOddsChangeUseCase(
    private val analyticsActions: AnalyticsActions,
    private val configAccess: DomainMarketStoreConfigAccess,
) : TrackEvolveOddsChangeUseCase {
    override fun invoke(selection: SelectionData, oldOdds: Double) {
        // With tracking disabled the call does nothing, so no event is built.
        if (!configAccess.clientSbEvolveOddsChangeTracking.enabled) return

        // Odds are sent as strings from Double.toString; for example, old odds of 2.5 become
        // "2.5".
        val event = AnalyticEvent(
            name = "evolve_odds_change",
            properties = mapOf(
                "selection_id" to selection.id.toCoreAnalyticProperty(),
                "market_id" to selection.marketId.toCoreAnalyticProperty(),
                "event_id" to selection.eventId.toCoreAnalyticProperty(),
                "new_odds" to selection.oddsData.decimal.toString().toCoreAnalyticProperty(),
                "old_odds" to oldOdds.toString().toCoreAnalyticProperty(),
            ),
            destination = CoreAnalyticsDestination.DATADOG,
        )

        analyticsActions.track(event)
    }
}
