package com.welbezo.shared.api.ats

/**
 * Lazily derives the human-readable failure message for the IdComply token and configuration request.
 */
internal class IdComplyTokenErrorMessage(
    private val cause: Throwable,
) : () -> String {
    /**
     * A null message yields the stack trace instead; an empty message passes through unchanged.
     */
    override fun invoke(): String = cause.message ?: cause.stackTraceToString()
}
