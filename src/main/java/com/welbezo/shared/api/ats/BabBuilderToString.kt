/*
 * Wraps a throwable; invoking it returns toString, so formatting happens only when actually
 * called.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class BabBuilderToString(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.toString()
}
