/*
 * Measures the milliseconds between startTimer and stopTimer. stopTimer returns null when no start
 * is recorded. It always clears the start time, so a second stop without a new start returns null.
 */
package com.welbezo.shared.casinogameruntime.domain.analytics

import kotlin.time.DurationUnit

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class DefaultCasinoGameRuntimeTimer : CasinoGameRuntimeTimer {
    private var _startTime: Instant? = null

    private fun clearTimer() {
        _startTime = null
    }

    override fun startTimer() {
        _startTime = Clock.System.now()
    }

    override fun stopTimer(): Double? {
        val startTimeSnapshot = _startTime
        return if (startTimeSnapshot != null) {
            val now = Clock.System.now()
            (now - startTimeSnapshot).toDouble(DurationUnit.MILLISECONDS)
        } else {
            null
        }.also { clearTimer() }
    }
}
