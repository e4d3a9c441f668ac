package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.material.E0

/**
 * Acts only when the check on sheetState.a passes; otherwise it returns without changing the
 * sheet. Must run from a coroutine.
 */
internal suspend fun CollapseInScopeAction(sheetState: E0) {
    if (sheetState.a.d()) {
        sheetState.a.a()
    }
}
