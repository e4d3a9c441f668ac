/*
 * Returns the error's message on each call, or its full stack trace when the message is null.
 */
package com.welbezo.shared.api.cat

class GetOtpFailureMessage(
    private val error: Throwable
) : () -> String {
    override fun invoke(): String {
        return error.message ?: error.stackTraceToString()
    }
}
