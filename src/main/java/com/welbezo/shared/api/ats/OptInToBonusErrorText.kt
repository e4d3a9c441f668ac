/*
 * Lazily returns the exception's toString, with its class name and any message.
 */
package com.welbezo.shared.api.ats

public class OptInToBonusErrorText(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.toString()
}
