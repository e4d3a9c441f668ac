/*
 * Produces the throwable's toString text, its class name and any message, when invoked.
 */
package com.welbezo.shared.api.ats

internal class SetCustomerConditionsErrorText(private val ex: Throwable): () -> String
{
    override fun invoke(): String = ex.toString()
}
