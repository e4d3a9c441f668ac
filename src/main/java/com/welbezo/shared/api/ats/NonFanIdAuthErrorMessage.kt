/*
 * When invoked, returns the exception's message, or its stack trace if that message is null.
 */
package com.welbezo.shared.api.ats

public class NonFanIdAuthErrorMessage(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.message?: ex.stackTraceToString()
}
