/*
 * Wraps an exception and produces its toString text each time it is invoked.
 */
package com.welbezo.shared.api.ats

internal class SaveCardToString(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.toString()
}
