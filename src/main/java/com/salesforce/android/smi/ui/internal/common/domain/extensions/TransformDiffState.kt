package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFold
import kotlin.math.PI
import kotlin.math.atan2

/**
 * Wrapper for the [PointerEvent] when multitouch transformations (pan, zoom & rotation) are invoked.
 *
 * @property zoomChange The zoom change factor calculated based on the [PointerEvent].
 * @property rotationChange The rotation change in degrees calculated based on the [PointerEvent].
 * @property panChange The pan change vector calculated based on the [PointerEvent].
 */
internal data class TransformDiffState(
    val zoomChange: Float,
    val rotationChange: Float,
    val panChange: Offset
) {

    /**
     * Each factor compares current and previous positions within this single event, so it is a
     * per-event delta.
     */
    constructor(event: PointerEvent) : this(
        computeZoom(event),
        computeRotation(event),
        computePan(event)
    )

    companion object {
        /**
         * Returns the number of pointers that are pressed down now and were pressed down before.
         */
        private fun pressedCount(event: PointerEvent): Int =
            event.changes.count { it.pressed && it.previousPressed }

        /**
         * Returns the ratio of the current and previous centroid sizes of the gesture,
         * or 1 when either of them is zero.
         */
        private fun computeZoom(event: PointerEvent): Float {
            val curr = event.calculateCentroidSize(useCurrent = true)
            val prev = event.calculateCentroidSize(useCurrent = false)
            // A centroid size is zero with a single pointer or with all pointers at one spot. Zoom
            // then stays 1 instead of dividing by zero.
            return if (curr == 0f || prev == 0f) 1f else curr / prev
        }

        /**
         * Returns the average rotation delta, in degrees, from all pointers relative
         * to the centroid. The rotation delta is the difference in angle of the previous
         * pointer position versus the current position relative to the centroid. The rotation
         * is weighted by the mean offset of the pointer from the centroid, so pointers that are
         * farther from the centroid will contribute to the rotation delta more than a pointer
         * close the centroid.
         *
         * Returns 0 when fewer than two pointers are pressed.
         */
        private fun computeRotation(event: PointerEvent): Float {
            val pressed = pressedCount(event)
            // A single pointer is its own centroid and has no angle around it, so rotation needs
            // at least two.
            if (pressed < 2) return 0f

            val centroid = event.calculateCentroid(useCurrent = true)
            val prevCentroid = event.calculateCentroid(useCurrent = false)

            val tatDelta = event.changes.fastFilter { it.pressed && it.previousPressed }
                .fastFold(0f) { result, c ->
                    val a = (c.previousPosition - prevCentroid).angle()
                    // Weight is the length of the mean of the current and previous offsets from
                    // their centroids.
                    val length = (((c.position - centroid) + (c.previousPosition - prevCentroid))
                        .getDistance() / 2f)
                    val b = (c.position - centroid).angle()

                    var delta = b - a
                    // restrict the angle to be in the range [-180deg, 180deg]
                    if (delta > 180f) {
                        delta -= 360f
                    } else if (delta < -180f) {
                        // Example: a = 170 and b = -170 give -340, corrected to 20.
                        delta += 360f
                    }
                    result + delta * length
                }
            val distDelta = event.changes.fastFilter { it.pressed && it.previousPressed }
                .fastFold(0f) { result, c ->
                    val length = (((c.position - centroid) + (c.previousPosition - prevCentroid))
                        .getDistance() / 2f)
                    result + length
                }
            // Weighted mean of the angle deltas. distDelta is zero only when every pointer sits on
            // its centroid, and then there is no rotation.
            return if (distDelta != 0.0f) tatDelta / distDelta else 0f
        }

        /**
         * The angle of this offset in degrees, 0 for the zero offset.
         */
        private fun Offset.angle(): Float =
            if (x == 0f && y == 0f) 0f else -atan2(x, y) * 180f / PI.toFloat()

        /**
         * Returns the offset that gesture moved relative to the
         * previous gesture.
         */
        private fun computePan(event: PointerEvent): Offset {
            val curr = event.calculateCentroid(useCurrent = true)
            val prev = event.calculateCentroid(useCurrent = false)
            // Offset.Unspecified is NaN-based, so it is replaced with zero rather than subtracted.
            return if (curr == Offset.Unspecified) Offset.Zero else curr - prev
        }
    }
}
