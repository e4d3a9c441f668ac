/*
 * Produces the exception's toString when called, naming its class and any message.
 */
package com.welbezo.shared.api.ats

public class MakePaymentErrorText(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.toString()
}
