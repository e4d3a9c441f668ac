package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState

/**
 * Collapses or resets the state based on the last scroll direction,
 * but only when no scroll is in progress.
 */
internal suspend fun OffsetCollapsableState.settleNestedScroll(
    scrollableState: ScrollableState,
    scrollDirection: MutableState<OffsetCollapsableState.ScrollDirection?>,
) {
    // Settling mid-scroll would fight the active gesture; nothing happens until a call arrives
    // after scrolling ends.
    if (scrollableState.isScrollInProgress) {
        return
    }

    // With no direction recorded yet, the state is left as is.
    when (scrollDirection.value ?: return) {
        OffsetCollapsableState.ScrollDirection.ScrollingUp -> collapse()
        OffsetCollapsableState.ScrollDirection.ScrollingDown -> reset()
    }
}
