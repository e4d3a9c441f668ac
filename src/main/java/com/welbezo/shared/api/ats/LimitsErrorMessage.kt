package com.welbezo.shared.api.ats

/**
 * Lazily derives the human-readable failure message for the limits request.
 */
internal class LimitsErrorMessage(
    private val cause: Throwable,
) : () -> String {
    /**
     * The stack trace is used only when the message is null, never when it is blank.
     */
    override fun invoke(): String = cause.message ?: cause.stackTraceToString()
}
