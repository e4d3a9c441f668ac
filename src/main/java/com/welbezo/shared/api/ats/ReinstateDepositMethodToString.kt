/*
 * Defers the exception's toString call until the function is invoked.
 */
package com.welbezo.shared.api.ats

internal class ReinstateDepositMethodToString(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.toString()
}
