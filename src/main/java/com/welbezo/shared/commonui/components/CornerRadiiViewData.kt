/*
 * Serializable set of four corner radii, with a uniform constructor and factories that share
 * values by side.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class CornerRadiiViewData(
    val topStart: Double,
    val topEnd: Double,
    val bottomEnd: Double,
    val bottomStart: Double
) {
    /**
     * All four corners get radius, so 8.0 gives 8.0 each.
     */
    constructor(radius: Double) : this(
        topStart = radius,
        topEnd = radius,
        bottomEnd = radius,
        bottomStart = radius
    )

    companion object {
        // Both start corners take start, and both end corners take end.
        fun horizontal(start: Double, end: Double): CornerRadiiViewData {
            return CornerRadiiViewData(
                topStart = start,
                topEnd = end,
                bottomEnd = end,
                bottomStart = start
            )
        }

        // Top corners share top; bottom corners share bottom.
        fun vertical(top: Double, bottom: Double): CornerRadiiViewData {
            return CornerRadiiViewData(
                topStart = top,
                topEnd = top,
                bottomEnd = bottom,
                bottomStart = bottom
            )
        }
    }
}
