package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.material.BottomSheetScaffoldState

/**
 * Acts only when sheetState.bottomSheetState.isExpanded holds; otherwise it returns without changing the
 * sheet. Must run from a coroutine.
 */
internal suspend fun CollapseInScopeAction(sheetState: BottomSheetScaffoldState) {
    if (sheetState.bottomSheetState.isExpanded) {
        sheetState.bottomSheetState.collapse()
    }
}
