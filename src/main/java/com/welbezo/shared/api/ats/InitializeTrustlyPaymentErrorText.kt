/*
 * Supplies the exception's toString text: its class name, plus the message when one exists.
 */
package com.welbezo.shared.api.ats

class InitializeTrustlyPaymentErrorText(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.toString()
}
