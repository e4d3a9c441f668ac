/*
 * Describes the exception via toString: its class name, plus the message when present.
 */
package com.welbezo.shared.api.cat

public class WaitListUserErrorText(private val ex: Throwable): () -> String {
    override fun invoke(): String = ex.toString()
}
