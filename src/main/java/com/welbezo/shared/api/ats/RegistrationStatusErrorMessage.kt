package com.welbezo.shared.api.ats

/**
 * Lazily derives the human-readable failure message for the registration status request.
 */
internal class RegistrationStatusErrorMessage(
    private val cause: Throwable,
) : () -> String {
    /**
     * A null message falls back to the stack trace; an empty one is returned unchanged.
     */
    override fun invoke(): String = cause.message ?: cause.stackTraceToString()
}
