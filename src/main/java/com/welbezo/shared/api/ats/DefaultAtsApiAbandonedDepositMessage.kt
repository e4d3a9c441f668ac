/*
 * Returns the throwable's message, falling back to its full stack trace when the message is null.
 */
package com.welbezo.shared.api.ats

class DefaultAtsApiAbandonedDepositMessage(private val ex: Throwable) : () -> String {
    override operator fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
