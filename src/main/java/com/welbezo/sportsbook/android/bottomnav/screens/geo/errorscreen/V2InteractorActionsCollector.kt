/*
 * Forwards each action the V2 error interactor emits to a handler, in the order emitted.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen

import com.welbezo.shared.location.error.GeoLocationErrorActions
import com.welbezo.shared.location.error.GeoLocationErrorV2Interactor

private fun interface V2InteractorActionsCollector {
    suspend fun collectActions()
}

private class V2InteractorActionsCollectorImpl(
    private val interactor: GeoLocationErrorV2Interactor,
    private val actionHandler: (GeoLocationErrorActions) -> Unit
) : V2InteractorActionsCollector {
    override suspend fun collectActions() {
        // collectActions does not return while collection goes on, so it needs its own coroutine.
        // Cancelling that coroutine stops the forwarding.
        interactor.actionEvents.collect { action ->
            actionHandler(action)
        }
    }
}
