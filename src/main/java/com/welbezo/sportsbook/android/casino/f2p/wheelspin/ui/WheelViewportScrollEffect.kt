package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize

// Jumps the endless wheel list far from index zero once the viewport has been measured
internal suspend fun WheelViewportScrollEffect(
  state: WheelSpinListState,
  viewportSize: State<IntSize>,
) {
  // Waits for a measured viewport and a positive target; a zero target would divide by zero below.
  if (viewportSize.value != IntSize.Zero && state.scrollTarget > 0) {
    // A multiple of the item count keeps the first real item aligned at the target index
    val iterations = Integer.MAX_VALUE / 2
    // For example, with a target of 8, 1073741823 / 8 * 8 = 1073741816.
    val scrollAmount = iterations / state.scrollTarget * state.scrollTarget
    val scrollState = state.lazyListState
    val layoutInfo = scrollState.layoutInfo
    val viewportHeight = layoutInfo.viewportSize.height
    val visibleItems = layoutInfo.visibleItemsInfo
    var totalItemSize = 0
    for (item in visibleItems) {
      totalItemSize += item.size
    }
    // Half the average item height; for example, a 600px viewport with three 200px items gives
    // -(600 - 100) = -500.
    val offset = -(viewportHeight - totalItemSize / visibleItems.size / 2)
    scrollState.scrollToItem(scrollAmount, offset)
  }
}
