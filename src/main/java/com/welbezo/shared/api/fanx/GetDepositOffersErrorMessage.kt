/*
 * Returns message text on demand, falling back to the stack trace when message is null.
 */
package com.welbezo.shared.api.fanx

class GetDepositOffersErrorMessage(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
