package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.fanid.model.NativeAuthPasswordResponse
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.models.SubmitPasswordResponse

/**
 * Any factor other than null or "pwd_collect" means MFA; unknown values map to MFAType.NONE
 * instead of failing.
 */
private fun DefaultAuthenticationDataSource.submitPasswordResponse(response: NativeAuthPasswordResponse) =
    when (response.authFactor) {
        null -> {
            // Headers are cached only on success; missing redirect fields become empty strings.
            cacheAuthHeader(response.fidSc, response.fidSl)
            SubmitPasswordResponse.Success(
                redirect = response.redirect?.redirectUri.orEmpty(),
                code = response.redirect?.code.orEmpty(),
                state = response.redirect?.state.orEmpty()
            )
        }

        "pwd_collect" -> SubmitPasswordResponse.CollectPassword
        else -> SubmitPasswordResponse.MFA(
            type = when (response.authFactor) {
                "sms" -> MFAType.SMS
                "email" -> MFAType.EMAIL
                else -> MFAType.NONE
            },
            maskedAuthFactor = response.masked
        )
    }
