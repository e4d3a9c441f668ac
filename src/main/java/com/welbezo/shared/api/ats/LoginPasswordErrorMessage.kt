/*
 * Lazily gives the exception's message, or its full stack trace when the message is null.
 */
package com.welbezo.shared.api.ats

public class LoginPasswordErrorMessage(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.message?: ex.stackTraceToString()
}
