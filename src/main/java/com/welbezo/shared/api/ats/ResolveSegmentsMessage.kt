/*
 * Lazily yields the exception message, substituting the full stack trace for a null message.
 */
package com.welbezo.shared.api.ats

internal class ResolveSegmentsMessage(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.message ?: ex.stackTraceToString()
}
