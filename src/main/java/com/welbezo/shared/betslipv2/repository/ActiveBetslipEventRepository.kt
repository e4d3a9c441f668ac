package com.welbezo.shared.betslipv2.repository

import com.welbezo.shared.betslip.BetslipEvent
import kotlinx.coroutines.flow.Flow

/**
 * Stores the latest betslip events like bet placement success or failure.
 */
interface ActiveBetslipEventRepository {
    /**
     * Emits the current event first, then every later change.
     */
    fun observe(): Flow<BetslipEvent>
    fun setBetslipEvent(event: BetslipEvent)
    /**
     * Returns the latest event without subscribing.
     */
    fun snapshot(): BetslipEvent
}
