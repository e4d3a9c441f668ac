package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.material.m4

/**
 * Being suspend, this runs inside a coroutine and returns only after the state call returns.
 */
internal suspend fun HideBottomSheetEffect(
    bottomSheetState: m4,
    ) {
    bottomSheetState.c()
}
