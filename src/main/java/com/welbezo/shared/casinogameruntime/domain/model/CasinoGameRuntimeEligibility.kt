/*
 * Possible results of checking whether a casino game may run: not logged in, geolocation in
 * progress, geolocation success or error, or a KYC failure.
 */
package com.welbezo.shared.casinogameruntime.domain.model

import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.location.domain.GeoVerificationStatus

sealed class CasinoGameRuntimeEligibility {
    object NotLoggedIn : CasinoGameRuntimeEligibility()

    data class Eligible(
        val geoStatus: GeoVerificationStatus.GeoVerificationWithStateCode.Successful,
    ) : CasinoGameRuntimeEligibility()

    data class GeoFailure(
        val geoStatus: GeoVerificationStatus.GeoVerificationWithStateCode.Error,
    ) : CasinoGameRuntimeEligibility()

    object GeoVerifying : CasinoGameRuntimeEligibility()

    /**
     * Unlike Eligible and GeoFailure, this case accepts any GeoVerificationStatus together with
     * the KYC registration status.
     */
    data class KycFailure(
        val geoStatus: GeoVerificationStatus,
        val kycStatus: KycRegStatus
    ) : CasinoGameRuntimeEligibility()
}
