/*
 * Unpacks a (status, reason, token) triple and emits the verification statuses for that token.
 * forceUpdateLatestTransform splits the triple and delegates to forceUpdateEmitFlow, which hands
 * the flow's collector to a VerifyingEmitter built from the current state, license data, status,
 * token and reason.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.location.domain.data.source.VelveTecLicenseData
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal fun DefaultGetGeoStateInformationFlowUseCase.forceUpdateLatestTransform(
    stateInfo: GeoVerificationStatus,
    licenseData: VelveTecLicenseData,
    triple: Triple<AuthenticationStatus, GeoRequestReason, String>,
) = flow {
    // The cast requires the triple's first element to be Authenticated; a triple built from any
    // other status throws ClassCastException when this flow is collected.
    val authenticated = triple.first as AuthenticationStatus.Authenticated
    val reason = triple.second
    val token = triple.third
    emitAll(forceUpdateEmitFlow(stateInfo, licenseData, authenticated, token, reason))
}

/**
 * Emits Verifying for stateInfo, then the verified updates checked with this token.
 */
internal fun DefaultGetGeoStateInformationFlowUseCase.forceUpdateEmitFlow(
    stateInfo: GeoVerificationStatus,
    licenseData: VelveTecLicenseData,
    authenticated: AuthenticationStatus.Authenticated,
    token: String,
    reason: GeoRequestReason,
) = flow<GeoVerificationStatus> {
    // this@forceUpdateEmitFlow passes the use case, while the emitTo argument is this flow's own
    // collector, so everything the emitter produces goes out through this flow.
    VerifyingEmitter(stateInfo, this@forceUpdateEmitFlow, licenseData, authenticated, token, reason).emitTo(this)
}
