/*
 * Animates the list to an index, suspending until the scroll finishes.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollListToItemEffectAlt(listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index = index)
}
