/*
 * Lazily yields the exception's toString(): its class name, plus the message when present.
 */
package com.welbezo.shared.api.pay

import kotlin.jvm.functions.Function0

private class PlayerStatsErrorString(
   private val ex: Throwable,
) : Function0<String> {
   override fun invoke(): String = ex.toString()
}
