/*
 * Supplies the exception's toString on demand: class name followed by any message.
 */
package com.welbezo.shared.api.ats

public class PlaceBetErrorText(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.toString()
}
