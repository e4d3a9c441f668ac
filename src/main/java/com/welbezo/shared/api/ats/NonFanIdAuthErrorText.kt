/*
 * When invoked, returns the exception's toString, its class name and any message.
 */
package com.welbezo.shared.api.ats

public class NonFanIdAuthErrorText(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.toString()
}
