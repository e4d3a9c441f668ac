package com.welbezo.shared.blitz

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.betslip.core.domain.operator.WagerStatusOperator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Combines the selected bet, sheet data and visibility into the lightning bets screen data.
 */
interface LightningBetsProvider {
    operator fun invoke(
        betSelected: StateFlow<LightningBetSelection>,
        sheetData: StateFlow<LightningBetsSheetCreation>,
        isVisible: Flow<Boolean>
    ): Flow<ViewState<LightningBetsScreenData, Unit>>

    /**
     * May be null.
     */
    val statusOperator: WagerStatusOperator?

}
