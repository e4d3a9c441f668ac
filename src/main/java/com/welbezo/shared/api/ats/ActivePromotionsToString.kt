/*
 * Wraps a throwable so its toString text is produced only when invoked.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class ActivePromotionsToString(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.toString()
}
