/*
 * Returns toString text on demand: exception class name followed by any message.
 */
package com.welbezo.shared.api.fanx

class GetDepositOffersErrorText(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.toString()
}
