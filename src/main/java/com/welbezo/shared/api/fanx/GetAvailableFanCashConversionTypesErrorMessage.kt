/*
 * Turns a throwable into text lazily, preferring message and falling back to stack trace.
 */
package com.welbezo.shared.api.fanx

class GetAvailableFanCashConversionTypesErrorMessage(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
