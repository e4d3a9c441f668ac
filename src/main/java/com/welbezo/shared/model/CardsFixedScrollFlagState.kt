package com.welbezo.shared.model

import kotlin.ranges.IntRange

/**
 * A [CardsScrollFlagState] whose offset stays fixed at zero.
 */
abstract class CardsFixedScrollFlagState(
    heightRange: IntRange,
): CardsScrollFlagState(heightRange = heightRange) {
    /**
     * Final, so subclasses cannot move the content; only the scroll offset changes.
     */
    final override val offset: Float = 0f
}
