/*
 * Fetches bet counter messages for a list of events and wraps them together with the page they
 * were requested for. The page is turned into a lowercase reference string for the API, and each
 * event entry in the response becomes one BetCounterData.
 */
package com.welbezo.shared.broker.sportsbook.betcounter

import com.welbezo.shared.api.fanatics.dsea.FanaticsDseaApi
import com.welbezo.shared.betcounter.domain.BetCounterContextData
import com.welbezo.shared.betcounter.domain.BetCounterDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.betcounter.domain.BetCounterData

class DefaultBetCounterDataSource(
    private val api: FanaticsDseaApi,
) : BetCounterDataSource {
    /**
     * Only these three pages have a reference; any other page sends a null pageRef.
     */
    private fun BetPage.toPageRef(): String? = when (this) {
        BetPage.DISCOVER -> "discover"
        BetPage.SCHEDULE -> "schedule"
        BetPage.LEAGUE -> "league"
        else -> null
    }

    override suspend fun getBetCounterData(
        context: BetPage,
        eventIds: List<String>,
    ): DataResult<BetCounterContextData, Unit> {
        val pageRef = context.toPageRef()
        // Errors pass through unchanged, and items follow the iteration order of response.events.
        return api.getBetCounterForEvents(pageRef = pageRef, eventIds = eventIds).mapSuccess { response ->
            BetCounterContextData(
                page = context,
                items = response.events.map { (id, data) ->
                    BetCounterData(eventId = id, message = data.message)
                },
            )
        }
    }
}
