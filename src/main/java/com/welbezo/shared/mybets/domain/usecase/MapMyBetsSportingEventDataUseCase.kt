package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * A leg whose event is not live or completed gets no entry.
 */
interface MapMyBetsSportingEventDataUseCase {

    operator fun invoke(
        betsData: List<BetData>,
        sportingEvents: List<SportingEventData>
    ): Map<String, SportingEventData>
}
