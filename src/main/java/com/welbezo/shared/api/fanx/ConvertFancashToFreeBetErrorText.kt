/*
 * Supplies the throwable's toString on demand, so the class name always appears.
 */
package com.welbezo.shared.api.fanx

class ConvertFancashToFreeBetErrorText(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.toString()
}
