/*
 * Lazily returns the exception's message, or its stack trace string if the message is null.
 */
package com.welbezo.shared.api.ats

public class OptInToBonusErrorMessage(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.message?: ex.stackTraceToString()
}
