/*
 * Suspending callback that takes any value or null and does nothing.
 */
package com.welbezo.sportsbook.android

internal class NoOpSuspendStubF : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = Unit
}
