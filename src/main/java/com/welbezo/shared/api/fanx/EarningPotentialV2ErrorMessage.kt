/*
 * Produces the message when invoked, using the stack trace whenever the message is null.
 */
package com.welbezo.shared.api.fanx

class EarningPotentialV2ErrorMessage(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
