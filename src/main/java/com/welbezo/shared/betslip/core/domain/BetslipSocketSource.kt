package com.welbezo.shared.betslip.core.domain

import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import kotlinx.coroutines.flow.Flow

/**
 * External source of live betslip updates.
 */
interface BetslipSocketSource {
    /**
     * Emits betslip updates.
     */
    fun observeBetslipUpdates(): Flow<BetslipUpdate>

    /**
     * Emits offers.
     */
    fun observeOffers(): Flow<BetslipUpdate>

    /**
     * Sends the given ids to the source.
     */
    fun send(ids: List<String>)
}
