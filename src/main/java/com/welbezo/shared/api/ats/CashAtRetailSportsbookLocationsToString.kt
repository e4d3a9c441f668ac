/*
 * Captures a throwable and returns its toString text only when this function is invoked.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class CashAtRetailSportsbookLocationsToString(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.toString()
}
