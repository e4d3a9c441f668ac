/*
 * Sends one "bets_cleared" analytics event through the injected AnalyticsActions each time the use
 * case is invoked. The event holds the source that started the clear, each removed selection id as
 * a string property, and the count of removed ids, and it goes only to the Amplitude destination.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackClearBetsUseCaseUseCase(private val analyticsActions: AnalyticsActions) : TrackClearBetsUseCase {
    override fun invoke(
        through: String,
        selectionIdsRemoved: List<String>,
    ) {
        // With ids ["a","b","c"] the event carries three string entries and a count of 3. An empty
        // list still sends an event, with an empty array and 0.
        analyticsActions.track(
            AnalyticEvent(
                "bets_cleared",
                mutableMapOf(
                    "initiated_through" to CoreAnalyticProperty.createString(through),
                    "selection_ids" to CoreAnalyticProperty.createArrayList(selectionIdsRemoved.map { CoreAnalyticProperty.createString(it) }),
                    "number_of_betslip_selections" to CoreAnalyticProperty.createInt(selectionIdsRemoved.count()),
                ),
                listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}
