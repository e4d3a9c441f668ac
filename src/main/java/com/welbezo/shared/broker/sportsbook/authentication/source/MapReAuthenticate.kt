package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.model.auth.AuthParamsErrorResponse
import com.welbezo.shared.api.ats.model.auth.AuthParamsResponse
import com.welbezo.shared.api.fanid.model.NativeReauthResponse
import com.welbezo.shared.authentication.domain.models.LoginSessionIdResponse
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.models.ReathenticationResponse
import com.welbezo.shared.core.DataResult

internal suspend fun DefaultAuthenticationDataSource.mapReAuthenticate(
    response: NativeReauthResponse,
    sessionBalance: DataResult.Success<AuthParamsResponse, AuthParamsErrorResponse>
): ReathenticationResponse =
    when {
        // No auth factor means success. Missing redirect fields become empty strings.
        response.authFactor == null -> {
            ReathenticationResponse.Success(response.redirect?.redirectUri ?: "", response.redirect?.code ?: "", response.redirect?.state ?: "")
        }
        // SMS or email factors require MFA. The required factor is matched by enum name from
        // sessionBalance and falls back to NONE.
        response.authFactor == "sms" || response.authFactor == "email" -> {
            ReathenticationResponse.MFA(
                authFactor = response.authFactor.toMFAType(),
                emailHash = response.emailHash ?: "",
                sessionId = LoginSessionIdResponse(
                    sessionId = response.loginId ?: "",
                    nonce = response.nonce ?: "",
                    mfaRequiredFactor = MFAType.entries.firstOrNull { it.name == sessionBalance.data.mfaRequiredFactor } ?: MFAType.NONE
                ),
                masked = response.masked
            )
        }
        else -> {
            // Any other factor is treated as expired, and the auth header is cleared first.
            this.fanIdApi.clearAuthHeader()
            ReathenticationResponse.Expired
        }
    }
