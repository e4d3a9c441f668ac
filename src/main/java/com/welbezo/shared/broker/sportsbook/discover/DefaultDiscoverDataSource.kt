/*
 * Turns a parlay odds request into a bet-builder call: each leg becomes a normalised selection,
 * the selections are sent to the ATS API with the event and channel, and the reply is reduced to a
 * price or an Error. There is no state beyond the injected API.
 */
package com.welbezo.shared.broker.sportsbook.discover

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.model.bab.BabBuilderRequest
import com.welbezo.shared.api.ats.model.bab.BabSelection
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.flatmapSuccess
import com.welbezo.shared.discover.domain.data.source.BoostsSourceData
import com.welbezo.shared.discover.domain.data.source.DiscoverDataSource
import com.welbezo.shared.discover.domain.data.source.ParlayOddsRequest

class DefaultDiscoverDataSource(
    private val atsApi: AtsApi
): DiscoverDataSource {

    override suspend fun getBoostCardsData(): DataResult<BoostsSourceData, Unit> {
        TODO()
    }

    /**
     * Receive parlay odds for builder. A status other than "ok" or a missing price is returned as an error.
     */
    override suspend fun getParlayOddsRequest(request: ParlayOddsRequest): DataResult<Double, Unit> {
        val eventId = request.eventId
        val channelId = request.channelId
        // Legs keep their original order, with one BabSelection per leg.
        val sgpGroup = request.legs.map { leg ->
            val line = leg.line
            val marketCode = leg.marketCode
            // This lowercases the name and then capitalises only its first character, so "OVER"
            // becomes "Over" and "HOME TEAM" becomes "Home team".
            val name = leg.selectionName.lowercase().replaceFirstChar { char -> char.uppercase() }
            val sequenceNumber = leg.sequenceId
            // A non-numeric id such as "abc" silently becomes 0 instead of failing, while "12"
            // becomes 12.
            val selectionId = leg.selectionId.toIntOrNull() ?: 0
            BabSelection(
                lineId = line,
                marketType = marketCode,
                selectionName = name,
                sequenceId = sequenceNumber,
                selectionId = selectionId
            )
        }
        val sport = request.sport
        val requestBody = BabBuilderRequest(
            babBetSelections = sgpGroup,
            sport = sport
        )
        // flatmapSuccess lets this block choose between Success and Error from a successful
        // response.
        return atsApi.getBabBuilder(eventId, channelId, requestBody).flatmapSuccess { response ->
            val statusMessage =
                if (response.status?.equals(PARLAY_SGP_OK_RESPONSE, ignoreCase = true) == true) {
                    response.price?.toDouble()
                } else {
                    null
                }
            if (statusMessage != null) {
                DataResult.Success(statusMessage)
            } else {
                DataResult.Error(Unit)
            }
        }
    }

    companion object {
        /**
         * Reply status that marks a priced parlay, compared without regard to case.
         */
        private const val PARLAY_SGP_OK_RESPONSE = "ok"
    }
}
