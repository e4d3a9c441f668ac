/*
 * Lazily yields the exception message, or its stack trace when message is null.
 */
package com.welbezo.shared.casino.data

class InitializeGameErrorMessage(
    private val ex: Throwable,
) : Function0<String> {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
