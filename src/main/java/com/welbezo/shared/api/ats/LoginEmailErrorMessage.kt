/*
 * Returns the exception's message when invoked, or its stack trace if the message is null.
 */
package com.welbezo.shared.api.ats

public class LoginEmailErrorMessage(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.message?: ex.stackTraceToString()
}
