package com.welbezo.sportsbook.android.auth

/** Adapts a plain LoginSuccessDestination callback to a suspending one. */
internal class LoginSuccessForwarder(
    private val receiver: (LoginSuccessDestination) -> Unit
) : suspend (LoginSuccessDestination) -> Unit {
    /**
     * Calls the receiver directly; it never suspends or switches dispatcher.
     */
    override suspend fun invoke(it: LoginSuccessDestination) {
        receiver(it)
    }
}
