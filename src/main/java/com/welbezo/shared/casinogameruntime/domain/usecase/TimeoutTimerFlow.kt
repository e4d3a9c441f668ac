/*
 * Contract for a timer that is started and cancelled through calls, with its timeout state
 * observed separately as a Boolean Flow.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration

interface TimeoutTimerFlow {
    fun startTimer(duration: Duration)
    fun cancelTimer()
    fun isTimeoutFlow(): Flow<Boolean>
}
