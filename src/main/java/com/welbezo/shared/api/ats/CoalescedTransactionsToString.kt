/*
 * Zero-argument function that formats the captured throwable with toString on each invoke.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class CoalescedTransactionsToString(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.toString()
}
