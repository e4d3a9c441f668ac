package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.material.E0

/**
 * Acts only when the check on sheetState.a passes; otherwise the sheet is left as is. Must run
 * from a coroutine.
 */
suspend fun ExpandInScopeAction(sheetState: E0) {
    if (sheetState.a.c()) {
        sheetState.a.b()
    }
}
