/*
 * Emits one triple to a flow collector: the authentication status, the optional reason and the
 * status's initial geo token.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus

class AuthTripleEmitter(
    private val authStatus: AuthenticationStatus,
    private val authReason: GeoRequestReason?,
) {
    suspend fun emitTo(
        collector: kotlinx.coroutines.flow.FlowCollector<Triple<AuthenticationStatus, GeoRequestReason?, String>>,
    ) {
        // authStatus must be Authenticated, or this cast throws.
        val atsToken = (authStatus as AuthenticationStatus.Authenticated).initialAtsGeoToken
        collector.emit(Triple(authStatus, authReason, atsToken))
    }
}
