/*
 * Produces the wrapped exception's toString output only when this function is invoked.
 */
package com.welbezo.shared.api.ats

internal class RequestDepositV2ToString(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.toString()
}
