/*
 * On invoke, returns the exception's message, or its full stack trace if the message is null.
 */
package com.welbezo.shared.api.ats

public class RehydrateSessionErrorMessage(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.message?: ex.stackTraceToString()
}
