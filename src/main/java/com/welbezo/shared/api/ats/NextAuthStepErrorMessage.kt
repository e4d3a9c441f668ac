package com.welbezo.shared.api.ats

/**
 * Lazily derives the human-readable failure message for the next-auth-step request.
 */
internal class NextAuthStepErrorMessage(
    private val cause: Throwable,
) : () -> String {
    /**
     * A null message is replaced by the stack trace; an empty string is not.
     */
    override fun invoke(): String = cause.message ?: cause.stackTraceToString()
}
