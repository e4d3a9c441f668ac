/*
 * Turns vertical drags into betslip sheet state. A downward drag clears the quick-bet dismissal
 * and puts the sheet in preview mode, while any other drag clears the dismissal and records a
 * swipe-up analytics event.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.BetslipPointerDragCoroutine(
    quickBetDismissed: MutableState<Boolean>,
    sheetPeek: MutableState<BetslipSheetMode>,
    betslipInitiatedAnalyticsData: MutableState<BetslipInitiatedAnalyticsData?>,
) {
    detectVerticalDragGestures(
        onVerticalDrag = { _, dragAmount ->
            if (dragAmount > 0) {
                quickBetDismissed.value = false
                sheetPeek.value = BetslipSheetMode.PREVIEW
            } else {
                quickBetDismissed.value = false
                betslipInitiatedAnalyticsData.value = BetslipInitiatedAnalyticsData(
                    "betslip_preview",
                    "swipe_up"
                )
            }
        }
    )
}
