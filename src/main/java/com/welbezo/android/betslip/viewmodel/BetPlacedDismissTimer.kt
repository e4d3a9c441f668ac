package com.welbezo.android.betslip.viewmodel

import kotlinx.coroutines.delay

@JvmInline
value class BetPlacedDismissTimer(private val viewModel: BetslipCardsViewModel) {
    /**
     * Sets isReceiptContentVisible after 100 ms, then clears sheetState 100 ms later, 200 ms in all.
     */
    suspend fun run() {
        delay(100L)
        viewModel.sheetFlags.isReceiptContentVisible.value = true
        delay(100L)
        viewModel.sheetState.value = null
    }
}
