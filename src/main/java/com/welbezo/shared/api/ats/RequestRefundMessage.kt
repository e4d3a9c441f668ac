/*
 * On demand, gives the exception message, or the stack trace when it is null.
 */
package com.welbezo.shared.api.ats

internal class RequestRefundMessage(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.message ?: ex.stackTraceToString()
}
