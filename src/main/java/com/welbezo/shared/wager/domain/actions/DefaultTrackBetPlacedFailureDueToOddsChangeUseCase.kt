/*
 * Reports a bet rejected because of changed odds as a Datadog-only analytics event. The event is
 * sent only when the odds-changed reporting feature flag is enabled. The error converts itself
 * into event properties, using the selection ids gathered here and the most-recent-odds tracker.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.odds.domain.MostRecentOddsTracker
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.wager.domain.models.WagerRequest

class DefaultTrackBetPlacedFailureDueToOddsChangeUseCase(
    private val mostRecentOddsTracker: MostRecentOddsTracker,
    private val analyticsActions: AnalyticsActions,
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
) : TrackBetPlacedFailureDueToOddsChangeUseCase {

    override fun invoke(wagerRequests: List<WagerRequest>, oddsChange: BetPlacementErrorData.OddsChanged) {
        val oddsChangedErrorReportingFlag = featureFlagsDomainActions.featureFlags.oddsChangedErrorReportingEnabled
        if (!oddsChangedErrorReportingFlag) {
            return
        }

        // If the parlay update or its combo is absent, the list is empty and only the error's own
        // selection id is sent.
        val selectionIds = oddsChange.parlayUpdate?.combo?.selectionIds?.map { it.toString() } ?: emptyList()
        // The error's selection id is appended without a duplicate check, so it can appear twice
        // if the combo already contains it.
        val selectionIdsWithRogueOneAdded = selectionIds + oddsChange.selectionId
        val properties = oddsChange.toAnalyticsData(
            selectionIdsWithRogueOneAdded,
            mostRecentOddsTracker,
        )

        val event = AnalyticEvent(
            "bet_placed_odds_changed_error",
            properties,
            listOf(CoreAnalyticsDestination.DATADOG)
        )

        analyticsActions.track(event)
    }
}
