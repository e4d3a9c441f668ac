/*
 * Returns the exception message on demand, using the stack trace when the message is null.
 */
package com.welbezo.shared.api.ats

internal class SelfExcludeMessage(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.message ?: ex.stackTraceToString()
}
