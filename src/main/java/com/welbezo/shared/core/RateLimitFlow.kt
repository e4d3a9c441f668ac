package com.welbezo.shared.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock

/**
 * Holds a value with a Long timestamp; equality compares both fields.
 */
data class RateLimitFlow<T>(
    val value: T,
    val timestamp: Long,
)

/**
 * Passes a value on only when at least [intervalMs] has gone by since the last value passed on;
 * values in between are dropped. The first value always passes.
 */
fun <T> Flow<T>.limit(intervalMs: Long): Flow<T> = flow {
    var last: RateLimitFlow<T>? = null
    collect { value ->
        val now = Clock.System.now().toEpochMilliseconds()
        val previous = last
        if (previous == null || now - previous.timestamp >= intervalMs) {
            last = RateLimitFlow(value, now)
            emit(value)
        }
    }
}
