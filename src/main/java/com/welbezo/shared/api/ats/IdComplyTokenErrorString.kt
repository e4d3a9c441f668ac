package com.welbezo.shared.api.ats

/**
 * Lazily derives the diagnostic string for the IdComply token and configuration request failure.
 */
internal class IdComplyTokenErrorString(
    private val cause: Throwable,
) : () -> String {
    /**
     * Yields the exception class name and message only; no stack trace frames.
     */
    override fun invoke(): String = cause.toString()
}
