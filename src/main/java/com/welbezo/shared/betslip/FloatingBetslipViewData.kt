/*
 * Pairs optional quick bet data with required betslip preview data.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.core.ViewData

data class FloatingBetslipViewData(
    val quickBetViewData: QuickBetViewData? = null,
    val betslipPreviewViewData: BetslipPreviewViewData,
) : ViewData<BetslipViewData> {

    companion object {
        /**
         * Yields null when quickBetViewData is absent, which is its default.
         */
        fun FloatingBetslipViewData.getSelectionIdForQuickBet() = quickBetViewData?.selectionId
    }
}
