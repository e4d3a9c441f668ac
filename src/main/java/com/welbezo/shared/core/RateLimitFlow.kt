package com.welbezo.shared.core

/**
 * Holds a value with a Long timestamp; equality compares both fields.
 */
data class RateLimitFlow<T>(
    val value: T,
    val timestamp: Long,
)
