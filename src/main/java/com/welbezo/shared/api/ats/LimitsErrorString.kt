package com.welbezo.shared.api.ats

/**
 * Lazily derives the diagnostic string for the limits request failure.
 */
internal class LimitsErrorString(
    private val cause: Throwable,
) : () -> String {
    /**
     * toString keeps the exception type visible even when the message is null.
     */
    override fun invoke(): String = cause.toString()
}
