/*
 * Declares the contract for a collapsible header's state: an offset flow, a threshold set from
 * layout, a progress value read in composition, a reset, and nested scroll connections. The
 * single-argument nestedScrollConnection delegates to the two-argument one, passing a newly
 * remembered LazyListState.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.StateFlow

interface CollapsableState {
    val offset: StateFlow<Offset>
    fun updateOffsetThreshold(threshold: Float)
    @Composable
    @Stable
    fun getProgress(): State<Float>

    @Composable
    fun nestedScrollConnection(
        scrollableState: ScrollableState
    ) = nestedScrollConnection(
        state = scrollableState,
        listState = rememberLazyListState()
    )

    @Composable
    fun nestedScrollConnection(
        state: ScrollableState,
        listState: LazyListState,
    ): NestedScrollConnection

    suspend fun reset()
}
