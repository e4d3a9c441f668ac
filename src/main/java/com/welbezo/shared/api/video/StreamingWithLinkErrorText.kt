/*
 * Lazily returns the throwable's string form, its class name and any message.
 */
package com.welbezo.shared.api.video

internal class StreamingWithLinkErrorText(private val ex: Throwable) : () -> String {
    override fun invoke(): String = "$ex"
}
