package com.welbezo.shared.api.ats

/**
 * Lazily derives the diagnostic string for the pending-terms request failure.
 */
internal class PendingTermsErrorString(
    private val cause: Throwable,
) : () -> String {
    /**
     * Class name plus message, so the failure type survives a null message.
     */
    override fun invoke(): String = cause.toString()
}
