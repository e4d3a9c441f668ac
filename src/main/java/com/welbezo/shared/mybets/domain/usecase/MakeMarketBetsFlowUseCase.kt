package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.mybets.domain.MarketBetsResult
import com.welbezo.shared.mybets.domain.MyBetsResult
import kotlinx.coroutines.flow.Flow

/**
 * Maps a stream of my-bets results to a stream of market-bets results.
 */
interface MakeMarketBetsFlowUseCase {
    operator fun invoke(bets: Flow<MyBetsResult>): Flow<MarketBetsResult>
}
