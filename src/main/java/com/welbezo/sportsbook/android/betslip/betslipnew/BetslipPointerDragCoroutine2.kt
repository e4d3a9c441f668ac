/*
 * Handles vertical drags on the betslip preview. Every drag event marks the quick bet dismissed,
 * and an upward drag records a swipe-up analytics event and expands the bottom sheet.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PointerInputScope.BetslipPointerDragCoroutine2(
    quickBetDismissed: MutableState<Boolean>,
    scope: CoroutineScope,
    betslipInitiatedAnalyticsData: MutableState<BetslipInitiatedAnalyticsData?>,
    bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    detectVerticalDragGestures(
        onVerticalDrag = { _, dragAmount ->
            quickBetDismissed.value = true
            if (dragAmount < 0) {
                betslipInitiatedAnalyticsData.value = BetslipInitiatedAnalyticsData(
                    "betslip_preview",
                    "swipe_up"
                )
                // onVerticalDrag is not a suspend lambda, so the suspending expand runs in a
                // coroutine launched on the supplied scope, and each upward drag event launches
                // another one.
                scope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
            }
        }
    )
}
