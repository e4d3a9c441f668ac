/*
 * Emits a Verifying status for the known state codes, then relays each status from the verified
 * location updates use case, fed with license, codes, username, token, support check and reason.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.location.domain.data.source.VelveTecLicenseData
import kotlinx.coroutines.flow.emitAll

class VerifyingEmitter(
    private val stateInfo: GeoVerificationStatus,
    private val useCase: DefaultGetGeoStateInformationFlowUseCase,
    private val licenseData: VelveTecLicenseData,
    private val authStatus: AuthenticationStatus.Authenticated,
    private val token: String,
    private val reason: GeoRequestReason,
) {
    suspend fun emitTo(
        collector: kotlinx.coroutines.flow.FlowCollector<GeoVerificationStatus>,
    ) {
        // stateInfo must carry state codes; any other status makes this cast throw before anything
        // is emitted.
        val status = stateInfo as GeoVerificationStatus.GeoVerificationWithStateCode
        collector.emit(
            GeoVerificationStatus.GeoVerificationWithStateCode.Verifying(
                status.operatingCode,
                status.usersRegionCode,
            ),
        )
        // Collection stays here until the retrieved flow ends; the final lambda lets the callee
        // ask for a license refresh by trying to emit Unit on licenseRefresh.
        collector.emitAll(
            useCase.retrieveVerifiedGeoLocationUpdatesUseCase(
                licenseData.license,
                status.operatingCode,
                status.usersRegionCode,
                authStatus.username,
                token,
                with(useCase) { isStateCodeSupported(stateInfo) },
                reason,
                { useCase.licenseRefresh.tryEmit(Unit) },
            ),
        )
    }
}
