/*
 * On invoke, yields the exception's message, or its stack trace if there is no message.
 */
package com.welbezo.shared.api.ats

public class LogoutErrorMessage(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.message?: ex.stackTraceToString()
}
