package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.model.registration.GetRegistrationStatusResponse
import com.welbezo.shared.authentication.domain.models.KycRegStatus

internal class HasStepUpRequirement2(
    private val source: DefaultAuthenticationDataSource,
) {
    suspend operator fun invoke(response: GetRegistrationStatusResponse): Boolean {
        val result = response.result

        (
            result?.let {
                KycRegStatus.fromValue(
                    registrationStatus = it.registrationStatus,
                    lastKycDecision = it.lastKycDecision,
                    kycStepUp = it.kycStepUp == true,
                )
            } ?: KycRegStatus.UNKNOWN
        ).also {
            // The status is built only for this tracking call. The returned value never depends on
            // it.
            source.trackKycRegStatus(
                method = "hasStepUpRequirement",
                status = it,
                registrationStatus = result?.registrationStatus,
                lastKycDecision = result?.lastKycDecision,
                kycStepUp = result?.kycStepUp,
            )
        }

        // A missing result and a null kycStepUp both give false.
        return result?.kycStepUp ?: false
    }
}
