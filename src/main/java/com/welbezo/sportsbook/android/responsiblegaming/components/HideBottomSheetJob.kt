package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.m4

/**
 * Holds the sheet state and calls c() on it; it must be invoked from a coroutine.
 */
class HideBottomSheetJob(private val bottomSheetState: m4) {
    suspend operator fun invoke() {
        bottomSheetState.c()
    }
}
