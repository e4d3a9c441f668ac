/*
 * Implements the domain history action by forwarding each call unchanged to an injected data
 * source. The domain layer adds no mapping, caching or error handling of its own.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source

import com.welbezo.shared.casinogamehistory.domain.data.source.models.CasinoGameHistoryDomainData
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.DataResult

class DefaultCasinoGameHistoryDomainActions(
    private val dataSource: CasinoGameHistoryDataSource
) : CasinoGameHistoryDomainActions {
    /**
     * Arguments pass through in the same order, and any result, including a failure, is returned
     * exactly as the data source gives it.
     */
    override suspend fun getHistory(
        gameId: String,
        casinoGameAggregator: CasinoGameAggregator,
        playerId: String,
        roundId: String,
        jurisdictionCode: String
    ): DataResult<CasinoGameHistoryDomainData, Unit> = dataSource.getHistory(
        gameId,
        casinoGameAggregator,
        playerId,
        roundId,
        jurisdictionCode
    )
}
