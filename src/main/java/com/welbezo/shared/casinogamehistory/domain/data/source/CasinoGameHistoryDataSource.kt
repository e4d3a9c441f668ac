/*
 * Declares how one game round's history is fetched for a player and jurisdiction. The result is a
 * DataResult typed by the history data and Unit.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source

import com.welbezo.shared.casinogamehistory.domain.data.source.models.CasinoGameHistoryDomainData
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.DataResult

interface CasinoGameHistoryDataSource {
    /**
     * This is a suspend function, so callers must invoke it from a coroutine or another suspend
     * function.
     */
    suspend fun getHistory(
        gameId: String,
        casinoGameAggregator: CasinoGameAggregator,
        playerId: String,
        roundId: String,
        jurisdictionCode: String
    ): DataResult<CasinoGameHistoryDomainData, Unit>
}
