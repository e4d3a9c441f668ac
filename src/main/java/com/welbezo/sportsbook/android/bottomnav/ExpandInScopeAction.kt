package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.material.BottomSheetScaffoldState

/**
 * Acts only when sheetState.bottomSheetState.isCollapsed holds; otherwise the sheet is left as is. Must run
 * from a coroutine.
 */
suspend fun ExpandInScopeAction(sheetState: BottomSheetScaffoldState) {
    if (sheetState.bottomSheetState.isCollapsed) {
        sheetState.bottomSheetState.expand()
    }
}
