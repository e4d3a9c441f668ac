package com.welbezo.shared.blitz

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.operator.WagerStatusOperator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Combines the selected bet, sheet data and visibility into the current betslip, which may be
 * null.
 */
interface LightningBetsProvider {
    fun invoke(
        betSelected: StateFlow<AvailableBet.StraightBet>,
        sheetData: StateFlow<BlitzSheetData?>,
        isVisible: Flow<Boolean>
    ): Flow<SingleTypedBetslip?>

    /**
     * May be null.
     */
    val statusOperator: WagerStatusOperator?

}
