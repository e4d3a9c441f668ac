/*
 * Supplies the exception message on demand, using the stack trace text when message is null.
 */
package com.welbezo.shared.api.fanx

class ConvertFancashToFreeBetErrorMessage(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
