/*
 * Suspends until the list's animated scroll to the given index completes.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollListToItemEffect(listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index = index)
}
