/*
 * Contract returning, for a list of bets, a list of straight bets paired with a market update
 * subscribe request.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.shared.models.domain.bets.BetData

interface MakeMyBetsSubscribeRequestUseCase {
    operator fun invoke(
        bets: List<BetData>
    ): Pair<List<BetData.StraightBetData>, SubscribeRequest>
}
