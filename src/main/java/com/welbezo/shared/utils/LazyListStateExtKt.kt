package com.welbezo.shared.utils

import androidx.compose.foundation.lazy.LazyListState

/**
 * Returns true if the scroller is scrolled all the way down.
 *
 * @return true if we are at the bottom of the scroller
 */
fun LazyListState.isScrolledToEnd(): Boolean {
    // An empty or not-yet-laid-out list counts as scrolled to the end.
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return true
    // The last item must also end inside the viewport, so a partly visible last item returns
    // false.
    return lastItem.index == layoutInfo.totalItemsCount - 1 &&
        (lastItem.offset + lastItem.size) <= layoutInfo.viewportEndOffset
}
