/*
 * Message supplier: returns the throwable's message, falling back to stack-trace text when it is
 * null.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class ContactDetailsMessage(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.message.takeIf { it != null } ?: ex.stackTraceToString()
}
