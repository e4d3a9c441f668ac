/*
 * Yields the exception message on demand, or its stack trace if no message exists.
 */
package com.welbezo.shared.api.ats

internal class RequestDepositV2Message(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.message ?: ex.stackTraceToString()
}
