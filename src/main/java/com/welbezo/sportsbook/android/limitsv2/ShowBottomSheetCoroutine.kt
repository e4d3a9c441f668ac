package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.material.m4

/**
 * Must run in a coroutine, because the call on bottomSheetState suspends.
 */
suspend fun showBottomSheetCoroutine(
    bottomSheetState: m4,
) {
    bottomSheetState.e()
}
