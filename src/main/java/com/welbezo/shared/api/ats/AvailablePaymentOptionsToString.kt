/*
 * Holds a throwable and, when invoked, returns its toString text, typically class name plus
 * message.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class AvailablePaymentOptionsToString(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.toString()
}
