/*
 * Turns a throwable into text lazily via toString, keeping the class name visible.
 */
package com.welbezo.shared.api.fanx

class GetAvailableFanCashConversionTypesErrorText(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.toString()
}
