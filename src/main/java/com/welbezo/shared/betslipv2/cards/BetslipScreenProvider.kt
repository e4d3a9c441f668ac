package com.welbezo.shared.betslipv2.cards

import kotlinx.coroutines.flow.Flow

/**
 * Supplies the view data flows for the full-screen and floating bar betslip.
 */
interface BetslipScreenProvider {
    /**
     * Returns a flow of betslip view data for the full-screen betslip.
     */
    fun provideBetslipViewData(): Flow<*>

    /**
     * Returns a flow of betslip view data for the floating bar betslip.
     */
    fun provideFloatingBetslipViewData(): Flow<*>
}
