package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.foundation.ScrollState

/**
 * Scrolls the given scroll state to its end.
 */
suspend fun ScrollToEndEffect(scrollState: ScrollState,) {
    // Int.MAX_VALUE is clamped to maxValue, so this stops at the current end.
    scrollState.animateScrollTo(Int.MAX_VALUE)
}
