/*
 * Returns the exception's toString when invoked: class name, then any message.
 */
package com.welbezo.shared.api.ats

public class LoginEmailErrorText(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.toString()
}
