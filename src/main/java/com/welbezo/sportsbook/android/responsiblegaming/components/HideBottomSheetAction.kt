package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.m4

/**
 * Calls c() on the held sheet state; it suspends until that call returns.
 */
class HideBottomSheetAction(private val bottomSheetState: m4) {
    public suspend operator fun invoke() {
        bottomSheetState.c()
    }
}
