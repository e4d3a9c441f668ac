/*
 * Returns the throwable's toString when called, naming its class and any message.
 */
package com.welbezo.shared.api.fanx

class ConvertFancashToRewardErrorText(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.toString()
}
