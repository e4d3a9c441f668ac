package com.welbezo.sportsbook.android.utils

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Both branches target item 0 at offset 0; only the transition differs.
 */
suspend fun CoroutineScope.lazyListScrollCoroutine(instant: Boolean, state: LazyListState) {
    if (instant && state.layoutInfo.totalItemsCount > 10) {
        // immediately scroll to the top - no animation
        state.scrollToItem(0, 0)
    } else {
        // else animate scroll to the top
        state.animateScrollToItem(0, 0)
    }
}
