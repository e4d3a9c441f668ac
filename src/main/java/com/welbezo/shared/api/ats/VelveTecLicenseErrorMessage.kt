package com.welbezo.shared.api.ats

/**
 * Lazily derives the human-readable failure message for the VelveTec license request.
 */
internal class VelveTecLicenseErrorMessage(
    private val cause: Throwable,
) : () -> String {
    /**
     * Null message falls back to the full stack trace; an empty message is returned unchanged.
     */
    override fun invoke(): String = cause.message ?: cause.stackTraceToString()
}
