package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.model.auth.AuthParamsErrorResponse
import com.welbezo.shared.api.ats.model.auth.AuthParamsResponse
import com.welbezo.shared.api.fanid.model.NativeAuthInitializeResponse
import com.welbezo.shared.authentication.domain.models.LoginSessionIdResponse
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.core.DataResult

/**
 * The auth params result is fixed at construction, so every invocation uses the same MFA factor.
 */
internal class InitializeSession3(
    private val result: DataResult<AuthParamsResponse, AuthParamsErrorResponse>,
) {
    suspend operator fun invoke(response: NativeAuthInitializeResponse): LoginSessionIdResponse {
        val loginAttemptId = response.loginAttemptId
        val nonce = response.nonce
        // The factor is matched against enum constant names exactly and case-sensitively. No
        // match, or a null factor, gives NONE.
        return LoginSessionIdResponse(
            loginAttemptId = loginAttemptId,
            nonce = nonce,
            mfaFactorRequired = MFAType
                .entries
                .find { it.name == (result as DataResult.Success).data.mfaRequiredFactor }
                ?: MFAType.NONE,
        )
    }
}
