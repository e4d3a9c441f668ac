/*
 * Logs the current authentication status and forwards the statuses from authenticatedGeoFlow to
 * the collector, but only for an authenticated user. Any other status uses an empty flow, so
 * nothing is emitted and the call returns right away.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend inline fun FanaticsGetLocationInformationFlowUseCase.emitGeoInitializedFlow(
    collector: kotlinx.coroutines.flow.FlowCollector<GeoVerificationStatus>,
    authUser: AuthenticationStatus,
    lastUpdateReason: GeoRequestReason,
    stateCodeStatus: GeoVerificationStatus.GeoVerificationWithStateCode,
    geoProviderConfiguration: GeoProviderConfiguration
) {
    logbook.d { "Geo User Authentication Updated : $authUser" }
    // The smart cast to Authenticated lets authUser be passed where an authenticated user is
    // required.
    val flow = if (authUser is AuthenticationStatus.Authenticated) {
        authenticatedGeoFlow(authUser, lastUpdateReason, stateCodeStatus, geoProviderConfiguration)
    } else {
        // This flow emits nothing and completes at once, so emitAll below ends without emitting
        // any status.
        flow<GeoVerificationStatus> {}
    }
    collector.emitAll(flow)
}
