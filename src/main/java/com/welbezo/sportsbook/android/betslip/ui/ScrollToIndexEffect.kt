/*
 * Animates a lazy list scroll to the item at the given index.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.lazy.LazyListState

private suspend fun ScrollToIndexEffect(listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index)
}
