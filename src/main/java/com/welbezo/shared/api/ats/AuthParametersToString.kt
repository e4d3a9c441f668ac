/*
 * Zero-argument function returning the wrapped throwable's toString result each time it is
 * invoked.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class AuthParametersToString(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.toString()
}
