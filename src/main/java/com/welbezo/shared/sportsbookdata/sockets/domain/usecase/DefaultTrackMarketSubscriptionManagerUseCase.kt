/*
 * Sends Datadog analytics events when subscribing to or unsubscribing from market events fails.
 * Both track methods build a property map around the same list of per-id objects, wrap it in an
 * AnalyticEvent, and pass it to AnalyticsActions.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultTrackMarketSubscriptionManagerUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackMarketSubscriptionManagerUseCase {
    /**
     * Each id becomes its own one-entry map under "event_id", keeping order and duplicates. For
     * example, ["a","b"] gives two maps, and an empty list gives an empty list.
     */
    private fun getEventIdsObjectList(ids: List<String>) = buildList {
        ids.forEach { id ->
            add(
                mapOf(
                    "event_id" to CoreAnalyticProperty.createString(id),
                ),
            )
        }
    }

    override fun trackSubscriptionFailure(
        retryCount: Int,
        eventIds: List<String>,
    ) {
        val analyticsEventProperties = buildMap {
            // The retry count is recorded as given; nothing here checks its range.
            put("retry_count", CoreAnalyticProperty.createInt(retryCount))
            put(
                "subscription_ids",
                CoreAnalyticProperty.createObjectList(getEventIdsObjectList(eventIds)),
            )
        }

        val analyticsEvent = AnalyticEvent(
            name = "subscription_failure",
            properties = analyticsEventProperties,
            destinations = listOf(CoreAnalyticsDestination.DATADOG),
        )

        analyticsActions.track(
            event = analyticsEvent,
        )
    }

    /**
     * Unlike the subscription case, there is no retry count, only the ids under
     * "unsubscription_ids".
     */
    override fun trackUnsubscriptionFailure(
        eventsToUnsubscribe: List<String>,
    ) {
        val analyticsEventProperties = buildMap {
            put(
                "unsubscription_ids",
                CoreAnalyticProperty.createObjectList(getEventIdsObjectList(eventsToUnsubscribe)),
            )
        }

        val analyticsEvent = AnalyticEvent(
            name = "unsubscription_failure",
            properties = analyticsEventProperties,
            destinations = listOf(CoreAnalyticsDestination.DATADOG),
        )

        analyticsActions.track(
            event = analyticsEvent,
        )
    }
}
