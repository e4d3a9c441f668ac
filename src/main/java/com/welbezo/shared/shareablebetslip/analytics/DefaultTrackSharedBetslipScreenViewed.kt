/*
 * Emits a share_consume_screen_viewed event to Amplitude when a shared betslip is viewed, with
 * properties that depend on whether the staged markets loaded. Both branches set leg_count,
 * is_missing_legs and failed_to_load, so the same keys arrive either way.
 */
package com.welbezo.shared.shareablebetslip.analytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.domain.shareablebetslip.models.StagedMarkets

internal class DefaultTrackSharedBetslipScreenViewed(
    private val analyticsActions: AnalyticsActions,
) : TrackSharedBetslipScreenViewed {
    override fun invoke(stagedMarkets: StagedMarkets) {
        val properties = buildMap {
            when (stagedMarkets) {
                is StagedMarkets.MarketsAvailable -> {
                    put("leg_count", stagedMarkets.stagedMarket.sharedMarkets.size.toCoreAnalyticProperty())
                    put("is_missing_legs", stagedMarkets.stagedMarket.isMissing.toCoreAnalyticProperty())
                    put("failed_to_load", false.toCoreAnalyticProperty())
                    // shared_by is added only when the sender is known. A null sharedFrom leaves
                    // the key out rather than sending an empty value.
                    stagedMarkets.stagedMarket.sharedFrom?.let { put("shared_by", it.toCoreAnalyticProperty()) }
                }

                StagedMarkets.MarketsUnavailable -> {
                    // failed_to_load set to true separates this case from a loaded slip that also
                    // reports no legs.
                    put("failed_to_load", true.toCoreAnalyticProperty())
                    put("leg_count", 0.toCoreAnalyticProperty())
                    put("is_missing_legs", true.toCoreAnalyticProperty())
                }
            }
        }
        val analyticsEvent = AnalyticEvent(
            name = "share_consume_screen_viewed",
            properties = properties,
            destination = CoreAnalyticsDestination.AMPLITUDE,
        )
        analyticsActions.track(analyticsEvent)
    }
}
