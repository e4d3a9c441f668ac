/*
 * Returns the exception message when invoked, or the stack trace if it is null.
 */
package com.welbezo.shared.api.ats

internal class RestrictDepositMethodsMessage(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.message ?: ex.stackTraceToString()
}
