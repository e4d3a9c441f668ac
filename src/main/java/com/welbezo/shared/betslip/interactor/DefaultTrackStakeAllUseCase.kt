/*
 * Sends a stake_all analytics event only to Amplitude, carrying the given amount text unchanged as
 * its single string property bet_amount.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackStakeAllUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackStakeAllUseCase {
    override fun invoke(betsAmount: String) {
        val properties = LinkedHashMap<String, CoreAnalyticProperty>()
        properties["bet_amount"] = CoreAnalyticProperty.createString(betsAmount)
        // The track call returns nothing, so the use case has no result to report or check.
        analyticsActions.track(
            AnalyticEvent("stake_all", properties, listOf(CoreAnalyticsDestination.AMPLITUDE))
        )
    }
}
