/*
 * Waits 600 ms, then animates the list to scrollIndex. With a null listState it only waits.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

suspend fun delayedScrollCoroutine(listState: LazyListState?, scrollIndex: Int) {
    delay(600)
    listState?.animateScrollToItem(scrollIndex)
}
