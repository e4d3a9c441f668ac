/*
 * Defers building the text until called: the exception's toString, class name plus message.
 */
package com.welbezo.shared.api.ats

public class NativeLoginErrorText(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.toString()
}
