/*
 * Returns the throwable's toString(): its class name, followed by its message when one is set.
 */
package com.welbezo.shared.api.ats

class DefaultAtsApiCancelTransactionText(private val ex: Throwable) : () -> String {
    override operator fun invoke(): String = ex.toString()
}
