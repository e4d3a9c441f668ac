/*
 * Returns the exception message lazily, falling back to the stack trace on null.
 */
package com.welbezo.shared.api.ats

internal class RequestPasswordResetMessage(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.message ?: ex.stackTraceToString()
}
