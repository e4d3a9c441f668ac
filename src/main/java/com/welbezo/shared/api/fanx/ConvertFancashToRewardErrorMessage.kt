/*
 * Returns the exception's message when called, or the printed stack trace if none.
 */
package com.welbezo.shared.api.fanx

class ConvertFancashToRewardErrorMessage(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
