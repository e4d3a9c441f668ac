/*
 * Adds the list's consumed scroll to the collapsable state's offset while the list shows its first
 * item, and records the direction of the last noticeable movement, which settleNestedScroll later
 * reads to collapse or reset. Neither callback consumes anything, so the list keeps all scrolling.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import com.welbezo.shared.ui.components.topbar.OffsetCollapsableState.ScrollDirection.ScrollingDown
import com.welbezo.shared.ui.components.topbar.OffsetCollapsableState.ScrollDirection.ScrollingUp
import kotlin.math.abs

/** Forwards list scrolling into top-bar offset adjustments and tracks the scroll direction. */
internal class NestedScrollOffsetConnection(
    private val listState: LazyListState,
    private val state: OffsetCollapsableState,
    private val scrollDirection: MutableState<OffsetCollapsableState.ScrollDirection?>,
) : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Past the first item, the offset stops accumulating and the stored direction is left
        // unchanged.
        if (listState.firstVisibleItemIndex != 0) return Offset.Zero

        // Moves of 0.01 or less keep the previous direction, so tiny jitter does not flip it.
        if (abs(consumed.y) > 0.01f) {
            // For example, consumed.y = -12 records ScrollingUp.
            scrollDirection.value = if (consumed.y < 0) ScrollingUp else ScrollingDown
        }
        // The whole consumed Offset, x included, is added unbounded; the progress flow divides and
        // clamps it later.
        state._offset.value += consumed
        return Offset.Zero
    }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset = Offset.Zero
}
