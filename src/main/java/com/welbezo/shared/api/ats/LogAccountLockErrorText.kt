/*
 * Supplies, on call, the exception's toString: its class name plus any message.
 */
package com.welbezo.shared.api.ats

public class LogAccountLockErrorText(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.toString()
}
