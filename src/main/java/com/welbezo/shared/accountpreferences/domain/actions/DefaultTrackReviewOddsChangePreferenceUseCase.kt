/*
 * Records a change to the review-odds preference by building one
 * review_odds_change_preference_updated event from initiatedFrom, the old value and the new value.
 * The event goes to AnalyticsActions with Amplitude as the only destination. The class holds no
 * state, so each call makes exactly one track call.
 */
package com.welbezo.shared.accountpreferences.domain.actions

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

import java.util.LinkedHashMap

class DefaultTrackReviewOddsChangePreferenceUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackReviewOddsChangePreferenceUseCase {

    override fun invoke(
            initiatedFrom: String,
            oldPreference: String,
            newPreference: String
    ) {
        val event = AnalyticEvent(
            name = "review_odds_change_preference_updated",
            properties = LinkedHashMap<String, CoreAnalyticProperty>().apply {
                // Insertion order puts initiated_from first, then the old value, then the new
                // value.
                put("initiated_from", CoreAnalyticProperty.createString(initiatedFrom))
                // The keys use accept_odds while the parameters use Preference, and analytics sees
                // only the keys, so renaming the parameters leaves the event unchanged.
                put("old_accept_odds_preference", CoreAnalyticProperty.createString(oldPreference))
                put("new_accept_odds_preference", CoreAnalyticProperty.createString(newPreference))
            },
            destinations = listOf(
                CoreAnalyticsDestination.AMPLITUDE,
            ),
        )

        analyticsActions.track(event)
    }
}
