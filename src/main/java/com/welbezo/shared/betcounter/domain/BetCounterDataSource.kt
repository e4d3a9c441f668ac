/*
 * Fetches bet counter data for a page and its events once, returning data or a Unit error.
 */
package com.welbezo.shared.betcounter.domain

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.models.domain.bets.BetPage

interface BetCounterDataSource {

    suspend fun getBetCounterData(
        context: BetPage,
        eventIds: List<String>,
    ): DataResult<BetCounterContextData, Unit>
}
