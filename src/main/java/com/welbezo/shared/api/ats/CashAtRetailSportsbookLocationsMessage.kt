/*
 * Returns the exception message when invoked, and its stack trace text when that message is null.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class CashAtRetailSportsbookLocationsMessage(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.message.takeIf { it != null } ?: ex.stackTraceToString()
}
