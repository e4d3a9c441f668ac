/*
 * Returns the held throwable's toString text each time this zero-argument function is invoked.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class CustomerConditionsToString(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.toString()
}
