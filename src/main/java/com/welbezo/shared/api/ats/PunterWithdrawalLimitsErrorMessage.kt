package com.welbezo.shared.api.ats

/**
 * Lazily derives the human-readable failure message for the punter withdrawal limits request.
 */
internal class PunterWithdrawalLimitsErrorMessage(
    private val cause: Throwable,
) : () -> String {
    /**
     * The stack-trace fallback applies only to a null message, not a blank one.
     */
    override fun invoke(): String = cause.message ?: cause.stackTraceToString()
}
