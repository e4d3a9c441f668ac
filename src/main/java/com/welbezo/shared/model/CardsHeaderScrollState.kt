/*
 * Tracks a collapsing header's scroll offset as Compose state, clamped between zero and
 * rangeDifference, and moves it only once scrollTopLimitReached is true. Each write to
 * scrollOffset also records in _consumed how much of the requested change was applied, and Saver
 * lets rememberSaveable persist the height range and offset.
 */
package com.welbezo.shared.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.setValue

/**
 * A [CardsFixedScrollFlagState] which keeps its scroll offset between zero and the range difference,
 * and only changes it once the scroll top limit has been reached.
 */
class CardsHeaderScrollState(heightRange: IntRange, scrollOffset: Float = 0f) :
    CardsFixedScrollFlagState(heightRange) {


    /**
     * Backed by mutableStateOf so composables reading the offset recompose; the starting value is
     * clamped the same way as later writes.
     */
    override var _scrollOffset: Float by mutableStateOf(scrollOffset.coerceIn(0f, rangeDifference))

    override var scrollOffset: Float
        get() = _scrollOffset
        set(newOffset) {
            if (scrollTopLimitReached) {
                val prevValue = _scrollOffset
                _scrollOffset =
                    newOffset.coerceIn(
                        minimumValue = 0f,
                        maximumValue = rangeDifference,
                    )
                // Stores the applied change as old minus new; with rangeDifference 20, moving from
                // 10 toward 25 clamps to 20 and gives -10.
                _consumed = prevValue - _scrollOffset
            } else {
                // Before the top limit is reached the offset stays where it is and nothing counts
                // as consumed.
                _consumed = 0f
            }
        }

    companion object {
        val Saver: Saver<CardsHeaderScrollState, *> = run {
            val minHeightKey = "MinHeight"
            val maxHeightKey = "MaxHeight"
            val scrollOffsetKey = "ScrollOffset"
            mapSaver(
                save = { state: CardsHeaderScrollState ->
                    mapOf(
                        minHeightKey to state.minHeight,
                        maxHeightKey to state.maxHeight,
                        scrollOffsetKey to state.scrollOffset,
                    )
                },
                restore = { map: Map<String, Any?> ->
                    CardsHeaderScrollState(
                        heightRange = map[minHeightKey] as Int..map[maxHeightKey] as Int,
                        scrollOffset = map[scrollOffsetKey] as Float,
                    )
                },
            )
        }
    }
}
