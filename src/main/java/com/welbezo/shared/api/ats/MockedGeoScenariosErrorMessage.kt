package com.welbezo.shared.api.ats

/**
 * Lazily derives the human-readable failure message for the mocked scenarios request.
 */
internal class MockedGeoScenariosErrorMessage(
    private val cause: Throwable,
) : () -> String {
    /**
     * Uses the stack trace only when the message is null; a blank message is kept.
     */
    override fun invoke(): String = cause.message ?: cause.stackTraceToString()
}
