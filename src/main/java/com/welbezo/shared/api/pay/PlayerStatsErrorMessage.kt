/*
 * Lazily yields player-stats error text: the exception message, or its stack trace when the
 * message is null.
 */
package com.welbezo.shared.api.pay

import kotlin.jvm.functions.Function0

private class PlayerStatsErrorMessage(
   private val ex: Throwable,
) : Function0<String> {
   override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
