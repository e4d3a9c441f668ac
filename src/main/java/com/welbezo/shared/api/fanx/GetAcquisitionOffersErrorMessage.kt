/*
 * Gives the message on invocation, or the full stack trace for message-less exceptions.
 */
package com.welbezo.shared.api.fanx

class GetAcquisitionOffersErrorMessage(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
