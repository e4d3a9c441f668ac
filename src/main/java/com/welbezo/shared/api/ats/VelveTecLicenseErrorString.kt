package com.welbezo.shared.api.ats

/**
 * Lazily derives the diagnostic string for the VelveTec license failure.
 */
internal class VelveTecLicenseErrorString(
    private val cause: Throwable,
) : () -> String {
    /**
     * Throwable.toString gives the class name plus any message, without the stack trace.
     */
    override fun invoke(): String = cause.toString()
}
