/*
 * Converts each forced geo update into a (status, KEEP_ALIVE_FORCE_GEO, token) triple for the
 * downstream collector. The token is the update's own, or the authenticated status's initial token
 * when the update carries none.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.location.domain.data.source.GeoForceUpdate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Expected input: GeoForceUpdate
 */
internal class ForceUpdateCollector(
    private val collector: FlowCollector<Triple<AuthenticationStatus, GeoRequestReason, String>>,
    private val useCase: DefaultGetGeoStateInformationFlowUseCase,
    private val authStatus: AuthenticationStatus,
) : FlowCollector<GeoForceUpdate> {

    /**
     * authStatus must be AuthenticationStatus.Authenticated: an update without a token reaches the
     * cast below, which throws for any other status, while updates carrying a token never touch
     * it.
     */
    override suspend fun emit(value: GeoForceUpdate) {
        val update = value
        useCase.logbook.d { "Geo force update received, has token: ${update.atsGeoToken != null}" }
        // Falls back to the initial token when the update carries none
        val geoToken = update.atsGeoToken ?: (authStatus as AuthenticationStatus.Authenticated).initialAtsGeoToken
        collector.emit(Triple(authStatus, GeoRequestReason.KEEP_ALIVE_FORCE_GEO, geoToken))
    }
}
