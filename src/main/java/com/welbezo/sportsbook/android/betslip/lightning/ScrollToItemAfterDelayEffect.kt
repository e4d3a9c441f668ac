/*
 * Waits 600 milliseconds, then animates the list to index; with a null list state it only waits.
 */
package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

suspend fun scrollToItemAfterDelay(listState: LazyListState?, index: Int) {
    delay(600L)
    listState?.animateScrollToItem(index)
}
