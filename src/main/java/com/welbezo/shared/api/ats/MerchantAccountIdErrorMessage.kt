package com.welbezo.shared.api.ats

/**
 * Lazily derives the human-readable failure message for the merchant account id request.
 */
internal class MerchantAccountIdErrorMessage(
    private val cause: Throwable,
) : () -> String {
    /**
     * An empty message is returned as is; only null triggers the stack-trace fallback.
     */
    override fun invoke(): String = cause.message ?: cause.stackTraceToString()
}
