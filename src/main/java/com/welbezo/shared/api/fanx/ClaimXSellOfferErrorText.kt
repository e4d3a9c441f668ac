/*
 * Lazily yields the throwable's toString: class name, plus message when present.
 */
package com.welbezo.shared.api.fanx

class ClaimXSellOfferErrorText(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.toString()
}
