/*
 * Reads the visible item from the betslip preview data once per run and forwards it to the
 * callback.
 */
package com.welbezo.sportsbook.android.betslip.ui

import com.welbezo.shared.betslip.BetslipPreviewViewData
import com.welbezo.shared.betslip.BetslipVisibleItem

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the betslip's visible item, if there is one, to [itemVisible].
 */
class VisibleItemReporter(
    private val betslipStateData: BetslipPreviewViewData,
    private val itemVisible: (BetslipVisibleItem) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val visibleItem = betslipStateData.visibleItem
        // When the preview has no visible item, the callback is not called.
        if (visibleItem != null) {
            itemVisible(visibleItem)
        }
    }
}
