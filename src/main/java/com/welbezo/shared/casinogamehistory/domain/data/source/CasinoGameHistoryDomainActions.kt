/*
 * Declares the domain-side call for loading game history, with the same parameters and result type
 * as the data-source contract.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source

import com.welbezo.shared.casinogamehistory.domain.data.source.models.CasinoGameHistoryDomainData
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.DataResult

/**
 * Callers depend on this interface, and the Koin module supplies the default implementation as a
 * single shared instance.
 */
interface CasinoGameHistoryDomainActions {
    suspend fun getHistory(
        gameId: String,
        casinoGameAggregator: CasinoGameAggregator,
        playerId: String,
        roundId: String,
        jurisdictionCode: String
    ): DataResult<CasinoGameHistoryDomainData, Unit>
}
