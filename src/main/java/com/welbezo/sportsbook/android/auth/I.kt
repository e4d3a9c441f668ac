package com.welbezo.sportsbook.android.auth

/** Adapts a plain LoginSuccessDestination callback to a suspending one. */
internal class LoginCancelForwarder(
    private val receiver: (LoginSuccessDestination) -> Unit
) : suspend (LoginSuccessDestination) -> Unit {
    /**
     * Runs the receiver inline on the caller's coroutine; nothing here suspends.
     */
    override suspend fun invoke(it: LoginSuccessDestination) {
        receiver(it)
    }
}
