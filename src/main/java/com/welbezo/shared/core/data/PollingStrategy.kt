/*
 * Polling choice: PollWithDelay carries a delay in milliseconds, and NoPoll carries nothing.
 */
package com.welbezo.shared.core.data

sealed class PollingStrategy {
    class PollWithDelay(
        val delayMs: Long,
    ) : PollingStrategy()
    object NoPoll : PollingStrategy()
}
