/*
 * Models each outcome of a password submit as one of five sealed cases, so a when expression over
 * them must cover all.
 */
package com.welbezo.shared.authentication.domain.models

import com.welbezo.shared.authentication.domain.usecase.LoginResult
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailure

sealed class LoginAfterPasswordSubmitResponse {
    data object Expired : LoginAfterPasswordSubmitResponse()
    data object CollectPassword : LoginAfterPasswordSubmitResponse()
    /**
     * Carries the factor kind the next step needs.
     */
    data class MFA(val type: MFAType) : LoginAfterPasswordSubmitResponse()
    data class LoginSuccess(val success: LoginResult.Success) : LoginAfterPasswordSubmitResponse()
    data class LoginFailed(val failure: LoginResultFailure) : LoginAfterPasswordSubmitResponse()
}
