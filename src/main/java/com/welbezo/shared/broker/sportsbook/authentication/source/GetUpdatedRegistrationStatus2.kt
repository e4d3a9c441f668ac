package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.model.registration.GetRegistrationStatusResponse
import com.welbezo.shared.authentication.domain.models.KycRegStatus

internal class GetUpdatedRegistrationStatus2(
    private val source: DefaultAuthenticationDataSource,
) {
    suspend operator fun invoke(response: GetRegistrationStatusResponse): KycRegStatus {
        val result = response.result

        // A null result maps to UNKNOWN, and a null kycStepUp counts as false when deriving the
        // status.
        return (
            result?.let {
                KycRegStatus.fromValue(
                    registrationStatus = it.registrationStatus,
                    lastKycDecision = it.lastKycDecision,
                    kycStepUp = it.kycStepUp == true,
                )
            } ?: KycRegStatus.UNKNOWN
        ).apply {
            // Tracking runs for every outcome, including UNKNOWN. It logs the raw fields, so a
            // null kycStepUp is reported as null, not false. apply still returns the status.
            source.trackKycRegStatus(
                method = "getUpdatedRegistrationStatus",
                status = this,
                registrationStatus = result?.registrationStatus,
                lastKycDecision = result?.lastKycDecision,
                kycStepUp = result?.kycStepUp,
            )
        }
    }
}
