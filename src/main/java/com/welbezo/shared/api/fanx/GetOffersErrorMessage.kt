/*
 * Wraps a throwable as a lazy text supplier: its message, or its full stack trace when the message
 * is null.
 */
package com.welbezo.shared.api.fanx

private class GetOffersErrorMessage(
    private val throwable: Throwable,
) : () -> String {
    override fun invoke(): String = throwable.message ?: throwable.stackTraceToString()
}
