package com.welbezo.shared.marketstore.domain.utils

import kotlinx.datetime.Clock

/**
 * Logger for the market store that prints to standard output.
 * Enable with: [MarketStoreLogger.enabled] = true.
 * When disabled, all log calls are no-ops.
 */
object MarketStoreLogger {
    var enabled: Boolean = false

    /**
     * Callers still build the message string when disabled; only the printing is skipped.
     */
    fun log(tag: String, message: String) {
        if (enabled) println("${Clock.System.now()} REIMAGINING $tag: $message")
    }
}
