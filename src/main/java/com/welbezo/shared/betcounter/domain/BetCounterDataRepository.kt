/*
 * Contract for streaming bet counter load states for a page under a key, and for clearing a page's
 * stored data.
 */
package com.welbezo.shared.betcounter.domain

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow

interface BetCounterDataRepository {

    fun loadBetCounter(
        enabled: Boolean,
        betPage: BetPage,
        key: String,
        eventIds: List<String>,
    ): Flow<LoadedResult<BetCounterContextData>>

    fun reset(betPage: BetPage)
}
