/*
 * Wraps an exception so its toString text is built only when invoked.
 */
package com.welbezo.shared.api.ats

internal class RehydrateSessionToString(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.toString()
}
