/*
 * Yields the exception's message when called, or its stack trace when the message is null.
 */
package com.welbezo.shared.api.ats

public class RegisterDeviceErrorMessage(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.message?: ex.stackTraceToString()
}
