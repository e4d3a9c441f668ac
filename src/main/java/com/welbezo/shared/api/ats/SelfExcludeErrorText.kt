/*
 * Lazily renders the wrapped throwable as its class name and message.
 */
package com.welbezo.shared.api.ats

internal class SelfExcludeErrorText(private val ex: Throwable): () -> String
{
    override fun invoke(): String = ex.toString()
}
