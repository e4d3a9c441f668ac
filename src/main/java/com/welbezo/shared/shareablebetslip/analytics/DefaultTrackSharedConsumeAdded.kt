/*
 * Emits a share_consume_added event to Amplitude that records how many selections were added and
 * whether all of them were added at once.
 */
package com.welbezo.shared.shareablebetslip.analytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultTrackSharedConsumeAdded(
    private val analyticsActions: AnalyticsActions,
) : TrackSharedConsumeAdded {
    override fun invoke(selections: List<String>, addedAll: Boolean) {
        val properties = buildMap {
            // Only the count is sent, not the selection strings, and an empty list reports 0.
            put("leg_count", selections.size.toCoreAnalyticProperty())
            // addedAll is passed through as given and is not checked against the list size.
            put("added_all", addedAll.toCoreAnalyticProperty())
        }
        val analyticsEvent = AnalyticEvent(
            name = "share_consume_added",
            properties = properties,
            destination = CoreAnalyticsDestination.AMPLITUDE,
        )
        analyticsActions.track(analyticsEvent)
    }
}
