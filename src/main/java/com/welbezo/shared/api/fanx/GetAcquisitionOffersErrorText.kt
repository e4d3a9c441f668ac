/*
 * Gives toString on invocation, pairing the exception's class name with its message.
 */
package com.welbezo.shared.api.fanx

class GetAcquisitionOffersErrorText(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.toString()
}
