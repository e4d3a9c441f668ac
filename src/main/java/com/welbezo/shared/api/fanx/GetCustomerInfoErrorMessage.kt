/*
 * Yields the exception message lazily, or stack trace text whenever the message is missing.
 */
package com.welbezo.shared.api.fanx

class GetCustomerInfoErrorMessage(private val ex: Throwable): () -> String {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
