/*
 * Animates the list to item index at zero offset, suspending until done.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToIndexSuspend(listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index, 0)
}
