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

/**
 * Default window for [throttleFirst]: the 300 ms the app's user-input debounces use (DEBOUNCE_MILLIS).
 */
const val THROTTLE_FIRST_WINDOW_MS = 300L

/**
 * Passes the first value of each [windowMs] window on and drops the rest of that window.
 */
fun <T> Flow<T>.throttleFirst(windowMs: Long = THROTTLE_FIRST_WINDOW_MS): Flow<T> = limit(windowMs)
