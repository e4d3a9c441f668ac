/*
 * Defers building error text from toString, which includes the exception class name.
 */
package com.welbezo.shared.api.fanx

class EarningPotentialErrorText(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.toString()
}
