package com.welbezo.sportsbook.android

/**
 * Stateless, so any instance behaves the same; invoking never suspends.
 */
internal class UnitSuspendTaskOne : suspend (Any?) -> Unit {
    // No-op suspend action; the argument is ignored.
    override suspend fun invoke(value: Any?) {
    }
}
