/*
 * Forwards each action the error interactor emits to a handler, in the order emitted.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen

import com.welbezo.shared.location.error.GeoLocationErrorActions
import com.welbezo.shared.location.error.GeoLocationErrorInteractor

private fun interface InteractorActionsCollector {
    suspend fun collectActions()
}

private class InteractorActionsCllector(
    private val interactor: GeoLocationErrorInteractor,
    private val actionHandler: (GeoLocationErrorActions) -> Unit
) : InteractorActionsCollector {
    override suspend fun collectActions() {
        // collectActions does not return while collection goes on, so it needs a coroutine of its
        // own. Cancelling that coroutine stops the forwarding.
        interactor.actionEvents.collect { action ->
            actionHandler(action)
        }
    }
}
