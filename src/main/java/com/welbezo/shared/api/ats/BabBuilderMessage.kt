/*
 * Produces the throwable's message on invoke, substituting its stack trace whenever the message is
 * null.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class BabBuilderMessage(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.message.takeIf { it != null } ?: ex.stackTraceToString()
}
