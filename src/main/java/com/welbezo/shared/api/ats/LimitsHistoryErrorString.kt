package com.welbezo.shared.api.ats

/**
 * Lazily derives the diagnostic string for the limits-history request failure.
 */
internal class LimitsHistoryErrorString(
    private val cause: Throwable,
) : () -> String {
    /**
     * Class name plus message via toString; stack frames are left out.
     */
    override fun invoke(): String = cause.toString()
}
