/*
 * Yields the throwable's message on invoke; a null message falls back to stack-trace text.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class AuthParametersMessage(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.message.takeIf { it != null } ?: ex.stackTraceToString()
}
