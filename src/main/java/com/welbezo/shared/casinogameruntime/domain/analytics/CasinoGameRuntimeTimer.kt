/*
 * Times an interval: startTimer begins it, and stopTimer returns a nullable elapsed value.
 */
package com.welbezo.shared.casinogameruntime.domain.analytics

interface CasinoGameRuntimeTimer {
    fun startTimer()

    fun stopTimer(): Double?
}
