/*
 * Supplies the exception's message on demand, or its stack trace if the message is null.
 */
package com.welbezo.shared.api.ats

public class PlaceBetErrorMessage(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.message?: ex.stackTraceToString()
}
