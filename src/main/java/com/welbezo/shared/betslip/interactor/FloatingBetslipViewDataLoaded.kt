/*
 * Supplies the floating betslip with fixed mock content, emitting one Loaded state with no loading
 * or error stage.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.FloatingBetslipViewData
import com.welbezo.shared.betslip.mock.BetslipMocks
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit the mock floating betslip content as a loaded view state.
 */
internal suspend fun FlowCollector<ViewState<FloatingBetslipViewData>>.emitFloatingBetslipViewData() {
    // The quick bet and web preview are read from BetslipMocks as defaultQuickBet and openPreview.
    emit(
        ViewState.Loaded(
            FloatingBetslipViewData(
                quickBet = BetslipMocks.defaultQuickBet,
                webPreview = BetslipMocks.openPreview
            )
        )
    )
}
