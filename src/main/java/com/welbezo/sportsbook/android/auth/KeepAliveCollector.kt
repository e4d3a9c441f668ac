package com.welbezo.sportsbook.android.auth

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a [FlowCollector] and forwards only non-blank strings to it.
 */
class KeepAliveCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<String> {
    /**
     * Empty and whitespace-only values are dropped, so downstream never receives them.
     */
    override suspend fun emit(value: String) {
        if (value.isNotBlank()) downstream.emit(value)
    }
}
