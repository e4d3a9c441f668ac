package com.welbezo.shared.commonui.graphics

import kotlinx.serialization.Serializable

/**
 * Represents a coordinate in 2D euclidean space.
 *
 * The predefined positions express each axis as a fraction from 0 (start/top) to 1 (end/bottom).
 */
@Serializable
data class CoreOffset(
    val x: Float,
    val y: Float,
) {

    /**
     * Start and End set x, Top and Bottom set y. Center is the midpoint, (.5, .5), on both axes.
     */
    companion object {
        val TopStart = CoreOffset(0f, 0f)
        val TopCenter = CoreOffset(.5f, 0f)
        val TopEnd = CoreOffset(1f, 0f)
        val CenterStart = CoreOffset(0f, .5f)
        val Center = CoreOffset(.5f, .5f)
        val CenterEnd = CoreOffset(1f, .5f)
        val BottomStart = CoreOffset(0f, 1f)
        val BottomCenter = CoreOffset(.5f, 1f)
        val BottomEnd = CoreOffset(1f, 1f)
    }
}
