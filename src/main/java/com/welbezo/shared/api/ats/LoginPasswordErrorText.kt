/*
 * Lazily gives the exception's toString, its class name followed by any message.
 */
package com.welbezo.shared.api.ats

public class LoginPasswordErrorText(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.toString()
}
