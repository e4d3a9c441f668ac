/*
 * Defers building error text: message if set, else the whole stack trace.
 */
package com.welbezo.shared.api.fanx

class EarningPotentialErrorMessage(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
