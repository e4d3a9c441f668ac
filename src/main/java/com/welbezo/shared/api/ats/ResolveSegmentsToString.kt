/*
 * Defers the wrapped exception's toString call until this function is invoked.
 */
package com.welbezo.shared.api.ats

internal class ResolveSegmentsToString(private val ex: Throwable) : () -> String {
    override fun invoke() = ex.toString()
}
