package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * A collapsable state driven by the offset that nested scrolling adds up. Progress is the offset's
 * y over the threshold, from 0 (expanded) to 1 (collapsed).
 */
internal class OffsetCollapsableState : CollapsableState {

    /** Which way the list moved last; settling after a scroll follows it. */
    enum class ScrollDirection { ScrollingUp, ScrollingDown }

    internal val _offset = MutableStateFlow(Offset.Zero)
    override val offset: StateFlow<Offset> = _offset

    private val threshold = MutableStateFlow(0f)

    override fun updateOffsetThreshold(threshold: Float) {
        this.threshold.value = threshold
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Composable
    override fun getProgress(): State<Float> {
        // Only a positive threshold yields progress; each new one replaces the previous mapping.
        val progress = remember {
            FilterPositiveFlow(threshold).flatMapLatest { threshold ->
                flow { emitProgress(this, threshold) }
            }
        }
        return progress.collectAsState(0f)
    }

    @Composable
    override fun nestedScrollConnection(
        state: ScrollableState,
        listState: LazyListState,
    ): NestedScrollConnection {
        val scrollDirection = remember { mutableStateOf<ScrollDirection?>(null) }
        // Runs again whenever scrolling starts or stops; it only settles once scrolling has ended.
        LaunchedEffect(state.isScrollInProgress) {
            settleNestedScroll(state, scrollDirection)
        }
        return remember(listState) { NestedScrollOffsetConnection(listState, this, scrollDirection) }
    }

    /** Moves the offset to the threshold, which reads as fully collapsed. */
    suspend fun collapse() {
        _offset.value = Offset(0f, threshold.value)
    }

    override suspend fun reset() {
        _offset.value = Offset.Zero
    }
}
