package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.bets.BetData

/**
 * Action that triggers when we're unable to get current price data for the parameter [betData].
 */
internal fun DefaultCashoutDataRepository.onPriceFetchFailure(betData: List<BetData>) {
    // Clears processing state before injecting fallback data for the failed bets.
    resetProcessingCashouts()
    injectCashoutDataForPriceFetchFailure(betData)
}
