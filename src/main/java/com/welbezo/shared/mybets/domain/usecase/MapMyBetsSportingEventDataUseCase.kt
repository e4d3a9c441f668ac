package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Values are nullable, so a key can map to no sporting event.
 */
interface MapMyBetsSportingEventDataUseCase {

    operator fun invoke(
        betsData: List<BetData>,
        sportingEvents: List<SportingEventData>
    ): Map<String, SportingEventData?>
}
