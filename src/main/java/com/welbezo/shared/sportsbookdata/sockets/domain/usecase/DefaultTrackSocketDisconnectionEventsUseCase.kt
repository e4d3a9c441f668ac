/*
 * Turns a list of active subscriptions into one "socket_disconnection" analytics event for
 * Datadog. It reports how many subscriptions, event ids and market types the list holds, plus the
 * first ten ids and the first ten market types.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscribe

class DefaultTrackSocketDisconnectionEventsUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackSocketDisconnectionEventsUseCase {
    override fun invoke(
        activeSubscriptions: List<Subscribe>,
    ) {
        // Despite its name, this holds the full flattened list of ids, duplicates included, and
        // its size is the count. For example, ids [1,2] and [2,3] give a count of 4.
        val eventIdsCount = activeSubscriptions.flatMap { it.ids }.toList()
        val marketTypesCount = activeSubscriptions.flatMap { it.marketTypes }.toList()
        analyticsActions.track(
            AnalyticEvent(
                name = "socket_disconnection",
                properties = mapOf(
                    "active_subscriptions_count" to activeSubscriptions.size.toCoreAnalyticProperty(),
                    "event_ids_count" to eventIdsCount.size.toCoreAnalyticProperty(),
                    "market_types_count" to marketTypesCount.size.toCoreAnalyticProperty(),
                    "event_ids" to (eventIdsCount.take(10)).toCoreAnalyticProperty(),
                    "market_types" to (marketTypesCount.take(10)).toCoreAnalyticProperty(),
                ),
                destinations = listOf(CoreAnalyticsDestination.DATADOG),
            ),
        )
    }
}
