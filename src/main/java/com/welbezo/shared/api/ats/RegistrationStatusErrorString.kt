package com.welbezo.shared.api.ats

/**
 * Lazily derives the diagnostic string for the registration status request failure.
 */
internal class RegistrationStatusErrorString(
    private val cause: Throwable,
) : () -> String {
    /**
     * Class name and message via toString; the stack trace is not included.
     */
    override fun invoke(): String = cause.toString()
}
