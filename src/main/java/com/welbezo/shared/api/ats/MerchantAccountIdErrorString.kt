package com.welbezo.shared.api.ats

/**
 * Lazily derives the diagnostic string for the merchant account id request failure.
 */
internal class MerchantAccountIdErrorString(
    private val cause: Throwable,
) : () -> String {
    /**
     * Includes the exception type, unlike the message form, and omits the stack trace.
     */
    override fun invoke(): String = cause.toString()
}
