/*
 * Contract deriving SportingEventScoreStateData from a MatchState, taking one state and returning
 * one score-state result.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.MatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface MapMatchStateToSportingEventScoreStateDataUseCase {
    operator fun invoke(matchState: MatchState): SportingEventScoreStateData
}
