/*
 * On invocation, yields the exception message, falling back to the stack trace when null.
 */
package com.welbezo.shared.api.ats

internal class RequestBraintreeDepositMessage(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.message ?: ex.stackTraceToString()
}
