/*
 * Takes 30% of a check interval in seconds and caps it at 35 seconds, and intervals of five
 * minutes or more go straight to the cap.
 */
package com.welbezo.shared.location.domain

import kotlin.math.min
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

internal class DefaultAdjustCheckIntervalWithBufferUseCase() : AdjustCheckIntervalWithBufferUseCase {
    override fun invoke(intervalSeconds: Long): Long {
        if (intervalSeconds >= LONG_INTERVAL_CHECK.toLong(DurationUnit.SECONDS)) {
            return MAX_TIMEOUT.toLong(DurationUnit.SECONDS)
        }
        // For example, 60 gives 18, 100 gives 30, and 200 gives 60, which is clamped to 35. The
        // float product is truncated toward zero.
        return min(MAX_TIMEOUT.toLong(DurationUnit.SECONDS), (intervalSeconds * MAX_BUFFER_THRESHOLD).toLong())
    }

    companion object {
        private const val MAX_BUFFER_THRESHOLD: Float = 0.3f
        private val LONG_INTERVAL_CHECK = 5.minutes
        private val MAX_TIMEOUT = 35.seconds
    }
}
