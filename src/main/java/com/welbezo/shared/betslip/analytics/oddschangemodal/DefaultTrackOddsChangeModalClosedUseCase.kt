/*
 * Reports that the odds change prompt was closed by tracking one fixed-name event with no
 * properties, sent only to the Amplitude destination.
 */
package com.welbezo.shared.betslip.analytics.oddschangemodal

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackOddsChangeModalClosedUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackOddsChangeModalClosedUseCase {

    /**
     * Each call tracks a new event, so repeated closes are each recorded.
     */
    override fun invoke() {
        analyticsActions.track(
            AnalyticEvent(
                name = "post_bets_odds_change_prompt_closed",
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
