/*
 * Supplies the exception's message, falling back to its stack trace text when the message is null.
 */
package com.welbezo.shared.api.ats

class GetWalletRegistrationsErrorMessage(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
