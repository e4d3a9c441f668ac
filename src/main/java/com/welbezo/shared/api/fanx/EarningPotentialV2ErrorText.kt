/*
 * Produces the toString text when invoked, so an empty message still yields the class name.
 */
package com.welbezo.shared.api.fanx

class EarningPotentialV2ErrorText(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.toString()
}
