/*
 * Defers formatting of the held throwable until invoke, then returns its toString text.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class ActiveRefundsToString(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.toString()
}
