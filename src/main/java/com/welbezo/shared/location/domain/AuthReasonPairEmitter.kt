/*
 * Pushes one stored pair of authentication status and optional request reason into a flow
 * collector, the same pair on every call.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus

class AuthReasonPairEmitter(
    private val status: AuthenticationStatus,
    private val reasonWithRefresh: GeoRequestReason?,
) {
    suspend fun emitTo(
        collector: kotlinx.coroutines.flow.FlowCollector<Pair<AuthenticationStatus, GeoRequestReason?>>,
    ) {
        collector.emit(status to reasonWithRefresh)
    }
}
