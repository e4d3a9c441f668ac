/*
 * Computes the exception's toString text on each invocation rather than at construction.
 */
package com.welbezo.shared.api.ats

internal class RequestPasswordResetToString(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.toString()
}
