/*
 * Wraps a Unit signal flow so that collecting it collects the upstream through an
 * AuthRetryCollector, turning every signal into an (auth, RETRY) pair; nothing is emitted until
 * the upstream emits.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthRetryFlow(
    private val upstream: Flow<Unit>,
    private val auth: AuthenticationStatus,
) : Flow<Pair<AuthenticationStatus, GeoRequestReason>> {

    override suspend fun collect(collector: FlowCollector<Pair<AuthenticationStatus, GeoRequestReason>>) {
        val authRetryCollector = AuthRetryCollector(collector, auth)
        upstream.collect(authRetryCollector)
    }
}
