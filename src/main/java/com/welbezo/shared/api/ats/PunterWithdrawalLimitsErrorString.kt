package com.welbezo.shared.api.ats

/**
 * Lazily derives the diagnostic string for the punter withdrawal limits request failure.
 */
internal class PunterWithdrawalLimitsErrorString(
    private val cause: Throwable,
) : () -> String {
    /**
     * toString reports the exception type and message but no stack frames.
     */
    override fun invoke(): String = cause.toString()
}
