/*
 * Sealed set of requests for which bottom sheet to open: none, parlay legs for a bet, a placed
 * wager, a failed wager with its errors, or an overask limit.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.betslip.core.domain.datasource.AvailableBetPlacementError
import com.welbezo.shared.betslip.core.domain.datasource.SuccessfulAvailableBet

sealed class LightningBetsSheetCreation {
    data object None: LightningBetsSheetCreation()

    data class ShowParlayLegs(
        val betId: String,
    ): LightningBetsSheetCreation()

    data class WagerPlaced(
        val betId: String,
        val bets: List<SuccessfulAvailableBet>,
    ): LightningBetsSheetCreation()

    data class WagerFailure(
        val betId: String,
        val errors: List<AvailableBetPlacementError>,
    ): LightningBetsSheetCreation()

    /**
     * Holds only the limited stake and, unlike the other bet cases, no bet id.
     */
    data class OveraskFailure(
        val limitedStake: Double,
    ): LightningBetsSheetCreation()
}
