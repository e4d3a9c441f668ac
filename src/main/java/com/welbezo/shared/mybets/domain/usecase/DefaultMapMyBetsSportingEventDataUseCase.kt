/*
 * Pairs each straight leg of a set of bets with its sporting event, keyed by the leg's selection
 * id. Parlays are unfolded into their legs first. A leg is kept only when an event with its id is
 * live or completed.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

/**
 * Returns a mapping of [BetData.StraightBetData.selectionId] to [SportingEventData].
 */
internal class DefaultMapMyBetsSportingEventDataUseCase : MapMyBetsSportingEventDataUseCase {
    private fun mapSportingEventData(
        betLeg: BetData.StraightBetData,
        sportingEvents: List<SportingEventData>,
    ): Pair<String, SportingEventData>? {
        return sportingEvents
            .firstOrNull {
                // The id and the state are tested together. An event with the right id but any
                // other state is skipped, and if no event matches, the leg is dropped.
                it.id == betLeg.eventId &&
                    (
                        it.eventMatchState == SportingEventMatchState.LIVE ||
                            it.eventMatchState == SportingEventMatchState.COMPLETED
                    )
            }?.let { betLeg.selectionId to it }
    }

    override operator fun invoke(
        betsData: List<BetData>,
        sportingEvents: List<SportingEventData>,
    ): Map<String, SportingEventData> {
        val straightBets = betsData.flatMap { it.unfoldParlays() }
        // toMap keeps the last pair for a repeated selection id, so two legs sharing a selection
        // id yield one entry.
        return straightBets
            .mapNotNull { straightBet ->
                mapSportingEventData(
                    betLeg = straightBet,
                    sportingEvents = sportingEvents,
                )
            }.toMap()
    }
}
