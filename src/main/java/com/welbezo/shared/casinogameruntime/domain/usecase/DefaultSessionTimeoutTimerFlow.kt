/*
 * Turns start and cancel calls into a one-shot timeout signal. isTimeoutFlow waits the stored
 * duration after each true value and then emits true. transformLatest drops a pending wait when
 * cancelTimer sets the state to false, and false values emit nothing.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive

internal class DefaultSessionTimeoutTimerFlow(
    coroutineScope: CoroutineScope,
) : TimeoutTimerFlow {
    private var timerDuration: Duration = 0.milliseconds
    private var cancelled: Boolean = false

    private val timerRunning: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun isTimeoutFlow(): Flow<Boolean> = timerRunning.transformLatest {
        if (!it) return@transformLatest
        if (!currentCoroutineContext().isActive) return@transformLatest

        delay(timerDuration)

        // Covers a cancel that happens after the delay ends but before this emit.
        if (!cancelled) {
            emit(true)
        }
    }

    /**
     * If the state is already true, setting true again emits nothing, so a running wait keeps its
     * original delay.
     */
    override fun startTimer(duration: Duration) {
        timerDuration = duration
        cancelled = false
        timerRunning.value = true
    }

    override fun cancelTimer() {
        cancelled = true
        timerRunning.value = false
    }
}
