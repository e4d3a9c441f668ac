/*
 * Splits an authenticated user and request reason out of a pair and forwards every status produced
 * by the parent use case's geoLocationStatusFlow to the given collector. The flags passed along
 * come from the state code status and the provider configuration.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun FanaticsGetLocationInformationFlowUseCase.emitAuthenticatedGeoFlow(
    collector: kotlinx.coroutines.flow.FlowCollector<GeoVerificationStatus>,
    authPair: Pair<AuthenticationStatus.Authenticated, GeoRequestReason>,
    stateCodeStatus: GeoVerificationStatus.GeoVerificationWithStateCode,
    geoProviderConfiguration: GeoProviderConfiguration
) {
    // The pair is destructured in order, so the user must come first and the reason second.
    val (authUser, reason) = authPair
    collector.emitAll(
        geoLocationStatusFlow(
            authUser,
            stateCodeStatus,
            reason,
            isStateCodeSupported(stateCodeStatus),
            !geoProviderConfiguration.isGCPrimary,
            geoProviderConfiguration.fanGeoCollectionName
        )
    )
}
