/*
 * Models the outcomes of submitting a password: CollectPassword carries no data, Success carries
 * redirect, code and state, and MFA carries a factor type with a nullable masked factor.
 */
package com.welbezo.shared.authentication.domain.models

sealed class SubmitPasswordResponse {
    data object CollectPassword : SubmitPasswordResponse()

    data class Success(
        val redirect: String,
        val code: String,
        val state: String
    ) : SubmitPasswordResponse()

    data class MFA(
        val type: MFAType,
        val maskedAuthFactor: String?
    ) : SubmitPasswordResponse()
}
