package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlinx.coroutines.flow.Flow

/**
 * Maps a stream of bet lists to a stream of the live market data of their legs, keyed by selection id.
 */
interface MakeMarketBetsFlowUseCase {
    operator fun invoke(bets: Flow<List<BetData>>): Flow<Map<String, SportingEventData>>
}
