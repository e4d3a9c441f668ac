/*
 * Yields the throwable's message, or its stack trace if the message is null.
 */
package com.welbezo.shared.api.fanx

class OptInToBonusErrorMessage(private val ex: Throwable): () -> String {
override fun invoke(): String {
    val message = ex.message
    return if (message == null) {
        ex.stackTraceToString()
    } else {
        message
    }
}
}
