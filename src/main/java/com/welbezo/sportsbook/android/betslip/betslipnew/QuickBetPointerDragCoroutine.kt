package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.material.E0
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PointerInputScope.QuickBetPointerDragCoroutine(
    quickBetDismissed: MutableState<Boolean>,
    sheetPeek: MutableState<SheetPeekState>,
    scope: CoroutineScope,
    betslipInitiatedAnalyticsData: MutableState<BetslipInitiatedAnalyticsData?>,
    bottomSheetScaffoldState: E0,
) {
    // Runs for every drag event, so the analytics value is rewritten repeatedly during one
    // gesture. A dragAmount of zero takes the upward branch.
    detectVerticalDragGestures(
        onVerticalDrag = { _, dragAmount ->
            if (dragAmount > 0) {
                betslipInitiatedAnalyticsData.value = BetslipInitiatedAnalyticsData(
                    "quick_bet",
                    "swipe_down"
                )
                quickBetDismissed.value = true
                sheetPeek.value = SheetPeekState.PREVIEW
            } else {
                betslipInitiatedAnalyticsData.value = BetslipInitiatedAnalyticsData(
                    "quick_bet",
                    "swipe_up"
                )
                // The sheet call suspends, so it is launched in scope rather than run inside the
                // drag callback.
                scope.launch {
                    CollapseBottomSheetCoroutine(bottomSheetScaffoldState)
                }
            }
        }
    )
}
