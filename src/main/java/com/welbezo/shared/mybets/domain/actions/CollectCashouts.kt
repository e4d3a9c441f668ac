package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.mybets.domain.Cashouts

/**
 * Action executed when the repository collects cashouts.
 */
internal fun DefaultCashoutDataRepository.collectCashouts(cashouts: Cashouts) {
    if (cashouts.items.isEmpty()) {
        // An empty result clears the processing cashouts state
        resetProcessingCashouts()
    }
    // Empty results are still stored, after the processing state is reset.
    updateCashOuts(cashouts)
}
