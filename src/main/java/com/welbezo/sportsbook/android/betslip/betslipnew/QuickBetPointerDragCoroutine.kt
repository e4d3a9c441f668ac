/*
 * Handles vertical drags on the quick-bet view and logs each one as a quick_bet analytics event. A
 * downward drag marks the quick bet dismissed and switches the sheet to preview mode. Any other
 * drag launches CollapseSheetCoroutine, which expands the bottom sheet.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PointerInputScope.QuickBetPointerDragCoroutine(
    quickBetDismissed: MutableState<Boolean>,
    sheetPeek: MutableState<BetslipSheetMode>,
    scope: CoroutineScope,
    betslipInitiatedAnalyticsData: MutableState<BetslipInitiatedAnalyticsData?>,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
) {
    detectVerticalDragGestures(
        onVerticalDrag = { _, dragAmount ->
            if (dragAmount > 0) {
                betslipInitiatedAnalyticsData.value = BetslipInitiatedAnalyticsData(
                    "quick_bet",
                    "swipe_down"
                )
                quickBetDismissed.value = true
                sheetPeek.value = BetslipSheetMode.PREVIEW
            } else {
                betslipInitiatedAnalyticsData.value = BetslipInitiatedAnalyticsData(
                    "quick_bet",
                    "swipe_up"
                )
                // Launched on the scope because the drag callback cannot suspend.
                scope.launch {
                    CollapseSheetCoroutine(bottomSheetScaffoldState)
                }
            }
        }
    )
}
