/*
 * Merges a group of event updates into one by folding them left to right. Before each step, the
 * accumulated update fills its own null fields from its embedded sportingEventData. Non-null
 * fields of the next update then overwrite them, so later updates win field by field while gaps
 * keep earlier values.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate

class DefaultFillEventInfoUseCase : FillEventInfoUseCase {

    override fun invoke(eventUpdatesGrouped: List<SportsbookDataUpdate.EventUpdate>): SportsbookDataUpdate.EventUpdate {
        // reduce throws on an empty list, and a single update comes back unchanged without
        // completeData.
        return eventUpdatesGrouped.reduce { acc, eventUpdate ->
            val updatedWithCompletedData = acc.completeData()

            updatedWithCompletedData.backfill(eventUpdate)
        }
    }

    private fun SportsbookDataUpdate.EventUpdate.backfill(secondEvent: SportsbookDataUpdate.EventUpdate): SportsbookDataUpdate.EventUpdate {
        val newState = secondEvent.state ?: state
        val newScoreState = secondEvent.scoreState ?: scoreState
        val newMatchFormat = secondEvent.matchFormat ?: matchFormat
        val newMatchState = secondEvent.matchState ?: matchState
        // An empty sport string counts as missing, so it cannot overwrite a known sport.
        val newSport = if (secondEvent.sport.isNullOrEmpty()) sport else secondEvent.sport ?: sport

        // Unlisted fields, including sportingEventData, stay those of the first update in the
        // group.
        return copy(
            state = newState,
            sport = newSport,
            matchState = newMatchState,
            matchFormat = newMatchFormat,
            scoreState = newScoreState,
        )
    }

    private fun SportsbookDataUpdate.EventUpdate.completeData(): SportsbookDataUpdate.EventUpdate {
        return copy(
            state = state ?: sportingEventData?.state,
            sport = sport ?: sportingEventData?.sport,
            matchState = matchState ?: sportingEventData?.eventMatchState,
            matchFormat = matchFormat ?: sportingEventData?.matchFormat,
            scoreState = scoreState ?: sportingEventData?.scoreStateData,
        )
    }
}
