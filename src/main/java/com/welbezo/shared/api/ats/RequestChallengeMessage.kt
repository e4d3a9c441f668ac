/*
 * Returns the exception message on demand, or the full stack trace when none exists.
 */
package com.welbezo.shared.api.ats

internal class RequestChallengeMessage(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.message ?: ex.stackTraceToString()
}
