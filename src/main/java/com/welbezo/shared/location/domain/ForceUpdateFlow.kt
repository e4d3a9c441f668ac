/*
 * Adapts a GeoForceUpdate flow into keep-alive triples: each collect subscribes to the upstream
 * through its own ForceUpdateCollector, so the upstream is collected once per downstream
 * collector.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.location.domain.data.source.GeoForceUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ForceUpdateFlow(
    private val upstream: Flow<GeoForceUpdate>,
    private val useCase: DefaultGetGeoStateInformationFlowUseCase,
    private val authStatus: AuthenticationStatus,
) : Flow<Triple<AuthenticationStatus, GeoRequestReason, String>> {

    override suspend fun collect(collector: FlowCollector<Triple<AuthenticationStatus, GeoRequestReason, String>>) {
        // A fresh collector per collect call binds each subscription to its own downstream, so
        // separate collectors never share one.
        val forceUpdateCollector = ForceUpdateCollector(collector, useCase, authStatus)
        upstream.collect(forceUpdateCollector)
    }
}
