/*
 * Lazily yields the throwable's message, or its full stack trace when the message is null.
 */
package com.welbezo.shared.api.fanx

class ClaimXSellOfferErrorMessage(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
