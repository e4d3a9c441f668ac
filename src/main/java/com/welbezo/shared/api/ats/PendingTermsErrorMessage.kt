package com.welbezo.shared.api.ats

/**
 * Lazily derives the human-readable failure message for the pending-terms request.
 */
internal class PendingTermsErrorMessage(
    private val cause: Throwable,
) : () -> String {
    /**
     * Never returns null: a missing message becomes the full stack trace.
     */
    override fun invoke(): String = cause.message ?: cause.stackTraceToString()
}
