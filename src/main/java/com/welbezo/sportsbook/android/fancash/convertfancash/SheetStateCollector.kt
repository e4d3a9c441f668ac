/*
 * Watches whether the bottom sheet is collapsed and hands each distinct true or false value,
 * including the first one read, to ActionCollector with onNavigateUp. It suspends until its
 * coroutine is cancelled.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.snapshotFlow
import com.welbezo.sportsbook.android.composeable.web.ActionCollector

suspend fun SheetStateCollector(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    onNavigateUp: () -> Unit,
) {
    snapshotFlow { bottomSheetScaffoldState.bottomSheetState.isCollapsed }
        .collect(ActionCollector(onNavigateUp, 1))
}
