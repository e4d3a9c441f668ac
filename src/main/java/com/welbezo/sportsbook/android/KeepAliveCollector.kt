package com.welbezo.sportsbook.android

import com.welbezo.shared.authentication.AuthenticationService
import kotlinx.coroutines.CoroutineScope

// Listens for keep-alive updates and hands each one to the keep-alive handler.
internal class KeepAliveCollector(private val application: WelbeZoApplication) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The handler gets this same service instance as the listener.
        val authService = AuthenticationService.get()
        // Suspends while updates keep arriving, and the handler receives them one at a time in
        // order.
        authService.listenForKeepAliveUpdates().asFlow().collect(
            KeepAliveHandler(
                application,
                authService,
            ),
        )
    }
}
