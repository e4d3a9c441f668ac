package com.welbezo.sportsbook.android.auth

/**
 * Wraps a plain destination callback so it can be used where a suspending callback is expected.
 */
class SuspendConversionAdapter(private val receiver: (LoginSuccessDestination) -> Unit) : suspend (LoginSuccessDestination) -> Unit {
    /**
     * Runs the wrapped callback inline. Nothing here ever suspends.
     */
    override suspend fun invoke(p0: LoginSuccessDestination) {
        receiver.invoke(p0)
    }
}
