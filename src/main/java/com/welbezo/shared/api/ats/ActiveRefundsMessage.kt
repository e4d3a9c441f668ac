/*
 * On invoke, returns the throwable's message, or its stack trace when the message is null.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class ActiveRefundsMessage(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.message.takeIf { it != null } ?: ex.stackTraceToString()
}
