/*
 * Declares a suspending game history request for one round; success carries a String, failure
 * carries Unit.
 */
package com.welbezo.shared.casino.data

import com.welbezo.shared.core.DataResult

public interface CasinoGameHistoryApi {
    public suspend fun gameHistory(
        gameId: String,
        aggregator: String,
        playerId: String,
        roundId: String,
        jurisdictionCode: String
    ): DataResult<String, Unit>
}
