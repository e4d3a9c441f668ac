package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.snapshotFlow
import com.welbezo.sportsbook.android.composeable.web.ActionCollector
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashStateGetter

// Observes the bottom sheet state and hands each emitted value to the navigation collector.
internal suspend fun BottomSheetNavigationEffect(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    onNavigateUp: () -> Unit,
) {
    // snapshotFlow never completes on its own, so this call suspends until the calling coroutine
    // is cancelled.
    snapshotFlow(ConvertFanCashStateGetter(bottomSheetScaffoldState, 2)).collect(ActionCollector(onNavigateUp, 2))
}
