package com.welbezo.shared.wager.domain.datasource

import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult

/**
 * Source through which wagers are placed.
 */
interface WagerDataSource {
    /**
     * Places bets.
     *
     * @param requests bets to place
     * @param isQuickbet is this a quickbet?
     * @return result of the placement
     */
    suspend fun placeBet(requests: List<WagerRequest>, isQuickbet: Boolean): WagerResult
}
