/*
 * Wraps an exception so that its toString runs only when invoked.
 */
package com.welbezo.shared.api.ats

internal class RequestRefundToString(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.toString()
}
