/*
 * Returns the exception's message when invoked, or the full stack trace string if message is null.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class AvailablePaymentOptionsMessage(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.message.takeIf { it != null } ?: ex.stackTraceToString()
}
