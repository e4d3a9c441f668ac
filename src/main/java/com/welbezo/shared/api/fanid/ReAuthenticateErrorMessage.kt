/*
 * Wraps a Throwable as a string supplier that returns its message, or the full stack trace when
 * the message is null.
 */
package com.welbezo.shared.api.fanid

class ReAuthenticateErrorMessage(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
