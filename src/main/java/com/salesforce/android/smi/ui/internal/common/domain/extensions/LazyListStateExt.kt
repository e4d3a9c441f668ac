/*
 * Scroll helpers for a chat feed held in a LazyListState, where index 0 is treated as the bottom.
 * scrollToBottom animates to index 0. The paging overload does so only when the source refresh is
 * not loading and the caller's predicate holds. firstFullyVisibleItemIndex feeds isScrolledBack.
 * scrollToEntryId jumps to a matching entry or falls back to the bottom.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.salesforce.android.smi.ui.ChatFeedEntry

private const val SCROLLED_BACK_THRESHOLD = 5

internal suspend fun LazyListState.scrollToBottom() {
    // canScrollBackward is false when already at index 0 with offset 0, so no animation starts.
    if (canScrollBackward)
        animateScrollToItem(0, 0)
}

internal suspend fun LazyListState.scrollToBottom(pagingItems: LazyPagingItems<ChatFeedEntry>, predicate: () -> Boolean) {
    // No scroll happens while refresh is Loading or Error.
    val hasMatchingState = pagingItems.loadState.source.refresh is LoadState.NotLoading
    if (predicate() && hasMatchingState) {
        this@scrollToBottom.scrollToBottom()
    }
}

internal val LazyListState.firstFullyVisibleItemIndex: Int
    get() {
        // A partly scrolled first item is not fully visible, so the next one is taken
        val isFirstItemFullyVisible = firstVisibleItemScrollOffset == 0
        val lastVisibleItemIndex = if (isFirstItemFullyVisible) {
            firstVisibleItemIndex
        } else {
            // Example: first index 3 with offset 40 in 10 items gives 4, and first index 9 is
            // clamped to 9. An empty list gives -1 as the last index, which is then raised to 0.
            var lastVisibleItemIndex = firstVisibleItemIndex + 1
            val lastItemInList = layoutInfo.totalItemsCount - 1
            if (lastVisibleItemIndex > lastItemInList) lastVisibleItemIndex = lastItemInList
            if (lastVisibleItemIndex < 0) lastVisibleItemIndex = 0
            lastVisibleItemIndex
        }
        return lastVisibleItemIndex
    }

/**
 * With a threshold of 5, this is true once the first fully visible index is 5 or more.
 */
internal fun LazyListState.isScrolledBack() = firstFullyVisibleItemIndex >= SCROLLED_BACK_THRESHOLD

internal suspend fun LazyListState.scrollToEntryId(entryId: String?, pagingItems: LazyPagingItems<ChatFeedEntry>) {
    // A null entryId or no found index leads to scrolling to the bottom instead.
    val index = entryId?.let { pagingItems.findIndexByEntryId(it) }
    if (index != null) {
        animateScrollToItem(index)
    } else {
        scrollToBottom()
    }
}
