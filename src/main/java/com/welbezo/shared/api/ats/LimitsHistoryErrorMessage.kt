package com.welbezo.shared.api.ats

/**
 * Lazily derives the human-readable failure message for the limits-history request.
 */
internal class LimitsHistoryErrorMessage(
    private val cause: Throwable,
) : () -> String {
    /**
     * Falls back to the stack trace on a null message, so the result is never null.
     */
    override fun invoke(): String = cause.message ?: cause.stackTraceToString()
}
