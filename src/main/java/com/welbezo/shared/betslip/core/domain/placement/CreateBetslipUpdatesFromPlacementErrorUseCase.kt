/*
 * Turns one bet placement error into the betslip updates to apply. The companion exposes one
 * shared default instance backed by DefaultCreateBetslipUpdatesFromPlacementErrorUseCase.
 */
package com.welbezo.shared.betslip.core.domain.placement

import com.welbezo.shared.betslip.core.domain.datasource.AvailableBetPlacementError

interface CreateBetslipUpdatesFromPlacementErrorUseCase {
    operator fun invoke(
        placementError: AvailableBetPlacementError
    ): PlacementErrorBetslipUpdates
    companion object {
        val default: CreateBetslipUpdatesFromPlacementErrorUseCase =
            DefaultCreateBetslipUpdatesFromPlacementErrorUseCase()
    }
}
