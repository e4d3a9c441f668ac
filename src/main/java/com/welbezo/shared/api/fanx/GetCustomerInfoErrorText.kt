/*
 * Yields the exception's toString lazily, which is never null, unlike the bare message.
 */
package com.welbezo.shared.api.fanx

class GetCustomerInfoErrorText(private val ex: Throwable): () -> String {
    override fun invoke(): String = ex.toString()
}
