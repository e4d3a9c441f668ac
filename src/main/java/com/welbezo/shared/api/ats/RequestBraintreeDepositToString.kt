/*
 * Produces the wrapped exception's toString text lazily on each invocation.
 */
package com.welbezo.shared.api.ats

internal class RequestBraintreeDepositToString(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.toString()
}
