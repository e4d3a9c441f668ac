package com.welbezo.shared.api.ats

/**
 * Lazily derives the diagnostic string for the next-auth-step request failure.
 */
internal class NextAuthStepErrorString(
    private val cause: Throwable,
) : () -> String {
    /**
     * Exception type and message from toString, without the stack trace.
     */
    override fun invoke(): String = cause.toString()
}
