/*
 * Defers message lookup until invoked; a null message yields the stack trace instead.
 */
package com.welbezo.shared.api.ats

internal class UpdateRealityCheckIntervalErrorMessage(private val ex: Throwable): () -> String
{
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
