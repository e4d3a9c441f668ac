/*
 * Returns the throwable's toString form, its class name plus any message.
 */
package com.welbezo.shared.api.ats

public class DocVApiParamsErrorText(
    private val ex: Throwable,
) : () -> String {
    override fun invoke(): String = ex.toString()
}
