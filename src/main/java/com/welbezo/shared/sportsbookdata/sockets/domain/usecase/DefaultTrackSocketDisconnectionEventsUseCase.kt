package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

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
        // Despite the names, these are flattened lists. Duplicates across subscriptions are
        // counted: 3 subscriptions with 4 ids each give event_ids_count 12, while event_ids holds
        // only the first 10.
        val eventIdsCount = activeSubscriptions.flatMap { it.ids }.toList()
        val marketTypesCount = activeSubscriptions.flatMap { it.marketTypes }.toList()
        analyticsActions.track(
            AnalyticEvent(
                name = "socket_disconnection",
                properties = mapOf(
                    "active_subscriptions_count" to CoreAnalyticProperty.toCoreAnalyticProperty(activeSubscriptions.size),
                    "event_ids_count" to CoreAnalyticProperty.toCoreAnalyticProperty(eventIdsCount.size),
                    "market_types_count" to CoreAnalyticProperty.toCoreAnalyticProperty(marketTypesCount.size),
                    "event_ids" to CoreAnalyticProperty.toCoreAnalyticProperty(eventIdsCount.take(10)),
                    "market_types" to CoreAnalyticProperty.toCoreAnalyticProperty(marketTypesCount.take(10)),
                ),
                destinations = listOf(CoreAnalyticsDestination.DATADOG),
            ),
        )
    }
}
