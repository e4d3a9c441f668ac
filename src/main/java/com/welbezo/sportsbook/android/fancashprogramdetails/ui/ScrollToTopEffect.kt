package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls [scrollState] back to its first item.
 */
class ScrollToTopEffect(private val scrollState: LazyListState) {

    suspend operator fun invoke() {
        // Jumps without animation; offset 0 aligns the first item's top with the viewport.
        scrollState.scrollToItem(0, 0)
    }
}
