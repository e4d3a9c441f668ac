package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.m4

/**
 * Holds the sheet state and calls e() on it; it must be invoked from a coroutine.
 */
class ShowBottomSheetAction(private val bottomSheetState: m4) {
    public suspend operator fun invoke() {
        bottomSheetState.e()
    }
}
