/*
 * Lazily gives the exception message, using the stack trace when the message is null.
 */
package com.welbezo.shared.api.ats

internal class RequestDepositMessage(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.message ?: ex.stackTraceToString()
}
