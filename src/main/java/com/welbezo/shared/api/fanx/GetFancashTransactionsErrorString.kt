/*
 * Wraps a throwable as a lazy text supplier that returns its toString text, usually class name
 * plus message.
 */
package com.welbezo.shared.api.fanx

private class GetFancashTransactionsErrorString(
    private val throwable: Throwable,
) : () -> String {
    override fun invoke(): String = throwable.toString()
}
