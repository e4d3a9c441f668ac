/*
 * Wraps a throwable and returns its toString text when called, deferring string building.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class ContactDetailsToString(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.toString()
}
