/*
 * Gives the wrapped throwable's message, or its stack trace text when null.
 */
package com.welbezo.shared.api.fanx

class OptInToBonusV2ErrorMessage(private val err: Throwable) : () -> String {
    override fun invoke(): String = err.message ?: err.stackTraceToString()
}
