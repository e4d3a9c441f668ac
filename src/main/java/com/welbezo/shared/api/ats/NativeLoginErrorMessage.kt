/*
 * Defers building the text until called: the exception's message, or its stack trace if the
 * message is null.
 */
package com.welbezo.shared.api.ats

public class NativeLoginErrorMessage(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.message?: ex.stackTraceToString()
}
