/*
 * Turns one authentication status and request reason into a flow of geo verification statuses.
 * When the status is authenticated, the flow first verifies with the login's initial token under
 * the given reason. It then verifies again with the token of each forced geo update, under
 * KEEP_ALIVE_FORCE_GEO. For any other status it completes without emitting.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.location.domain.data.source.VelveTecLicenseData
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Follows forced geo updates while authenticated; emits nothing otherwise.
 */
internal fun DefaultGetGeoStateInformationFlowUseCase.authFlowLatestTransform(
    stateInfo: GeoVerificationStatus,
    licenseData: VelveTecLicenseData,
    pair: Pair<AuthenticationStatus, GeoRequestReason>,
) = flow {
    val status = pair.first
    val reason = pair.second
    logbook.d { "Authentication status: ${status::class.simpleName}" }
    // flatMapLatest cancels the verification still running for the previous token as soon as a
    // newer triple arrives, so only the latest token's results reach the collector.
    val result = when (status) {
        is AuthenticationStatus.Authenticated -> ForceUpdateFlow(source.geoForceUpdates, this@authFlowLatestTransform, status)
            .onStart { emit(Triple(status, reason, status.initialAtsGeoToken)) }
            .flatMapLatest { forceUpdateLatestTransform(stateInfo, licenseData, it) }
        else -> flow<Nothing> { emptyGeoFlowBlock() }
    }
    emitAll(result)
}
