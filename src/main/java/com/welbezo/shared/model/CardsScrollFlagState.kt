package com.welbezo.shared.model

import kotlin.ranges.IntRange

/**
 * Base of the toolbar states: the toolbar shrinks from the range's last value to its first as the
 * content scrolls, and [progress] runs from 1 (expanded) to 0 (collapsed).
 */
abstract class CardsScrollFlagState(heightRange: IntRange) : CardsToolbarState {

    init {
        require(heightRange.first >= 0 && heightRange.last >= heightRange.first) {
            "The lowest height value must be >= 0 and the highest height value must be >= the lowest value."
        }
    }

    val minHeight = heightRange.first
    val maxHeight = heightRange.last
    protected val rangeDifference = (maxHeight - minHeight).toFloat()

    protected var _consumed: Float = 0f

    protected abstract var _scrollOffset: Float

    final override val height: Float
        get() = (maxHeight - scrollOffset).coerceIn(minHeight.toFloat(), maxHeight.toFloat())

    final override val progress: Float
        get() = 1 - (maxHeight - height) / rangeDifference

    final override val consumed: Float
        get() = _consumed

    final override var scrollTopLimitReached: Boolean = true
}
