/*
 * Reports a streaming socket reconnection as one analytics event sent only to Datadog, carrying
 * how many messages were still outstanding and which selections they referred to.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipIdItemData

internal class DefaultTrackStreamingSocketReconnectionUseCase(private val analyticsActions: AnalyticsActions) :
    TrackStreamingSocketReconnectionUseCase {
    override fun invoke(messages: List<BetslipIdItemData>) {
        // Count and ids both come from the same list, so an empty list reports zero with an empty
        // id list, and duplicate ids are kept.
        analyticsActions.track(
            AnalyticEvent(
                name = "sportsbook_streaming_socket_reconnection",
                properties = mapOf(
                    "outstanding_messages_count" to messages.size.toCoreAnalyticProperty(),
                    "selectionIds" to messages.map { it.selectionId }.toCoreAnalyticProperty()
                ),
                destinations = listOf(CoreAnalyticsDestination.DATADOG)
            )
        )
    }
}
