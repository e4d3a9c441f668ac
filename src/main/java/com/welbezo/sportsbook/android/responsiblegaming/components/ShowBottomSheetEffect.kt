package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.m4

/**
 * Suspends, so it must be called from a coroutine, as the action handler does.
 */
suspend fun ShowBottomSheetEffect(bottomSheetState: m4) {
    bottomSheetState.e()
}
