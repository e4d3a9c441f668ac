package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.ErrorResponse
import com.welbezo.shared.api.ats.model.account.AccountResponse
import com.welbezo.shared.api.ats.model.registration.GetRegistrationStatusResponse
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.authentication.domain.source.OAuthLoginResultSourceData
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.extensions.maskEmail
import com.welbezo.shared.core.getOrNull

internal suspend fun DefaultAuthenticationDataSource.mapOAuthLogin(
    response: AccountResponse
): DataResult<OAuthLoginResultSourceData, ErrorResponse> {
    val sessionToken = response.login.sessionToken
    // If the registration-status call fails, the result becomes null and the login still goes
    // ahead.
    val registrationStatus: GetRegistrationStatusResponse.Result? =
        this.atsApi.getRegistrationStatus(sessionToken).getOrNull()?.result
    // With no registration status, or when fromValue finds no match, the KYC status falls back to
    // UNKNOWN.
    val kycRegStatus = if (registrationStatus == null) KycRegStatus.UNKNOWN else KycRegStatus.fromValue(
        value = response.login.registrationStatus,
        lastKycDecision = registrationStatus.lastKycDecision,
        kycStepUp = registrationStatus.kycStepUp == true
    ) ?: KycRegStatus.UNKNOWN

    // Tracking runs before the duplicate check, so duplicate logins are recorded too.
    this.trackKycRegStatus(
        api = "oauthLogin",
        kycRegStatus = kycRegStatus,
        registrationStatus = response.login.registrationStatus,
        kycDecision = registrationStatus?.lastKycDecision,
        kycStepUp = registrationStatus?.kycStepUp
    )

    // A DUPLICATE status becomes an error whose details hold the masked email, which
    // mapOAuthLoginFailure reads back as the email.
    return if (response.login.status == "DUPLICATE")
        DataResult.Error(
            ErrorResponse(
                errType = "DUPLICATE",
                details = response.login.email.maskEmail()
            )
        )
    else
        DataResult.Success(
            mapper.mapAuthentication(
                response,
                registrationStatus
            )
        )
}
