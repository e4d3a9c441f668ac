/*
 * Invoking yields the throwable's message, or the stack trace string when no message is present.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class CoalescedTransactionsMessage(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.message.takeIf { it != null } ?: ex.stackTraceToString()
}
