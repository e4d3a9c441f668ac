/*
 * Builds the exception's toString text only on invocation, not at construction.
 */
package com.welbezo.shared.api.ats

internal class RestrictDepositMethodsToString(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.toString()
}
