/*
 * Yields the throwable's toString: its class name, plus any message.
 */
package com.welbezo.shared.api.fanx

class WelcomeOffersWithVoucherCodeErrorText(private val ex: Throwable): () -> String {
    override fun invoke(): String {
        return ex.toString()
    }
}
