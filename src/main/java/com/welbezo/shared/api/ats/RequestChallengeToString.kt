/*
 * Wraps an exception and calls its toString only when this function runs.
 */
package com.welbezo.shared.api.ats

internal class RequestChallengeToString(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.toString()
}
