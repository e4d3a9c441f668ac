/*
 * Defers building the exception's toString text until invoke is called.
 */
package com.welbezo.shared.api.ats

internal class RequestDepositToString(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.toString()
}
