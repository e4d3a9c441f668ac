/*
 * Gives the wrapped throwable's toString, its class name plus any message.
 */
package com.welbezo.shared.api.fanx

class SendFanFlowAnalyticsEventErrorText(private val err: Throwable) : () -> String {
    override fun invoke(): String = err.toString()
}
