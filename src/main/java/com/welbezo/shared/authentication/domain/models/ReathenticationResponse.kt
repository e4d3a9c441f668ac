/*
 * Reauthentication outcomes: another MFA step with its session data and optional masked factor,
 * success with redirect, code and state, or expiry.
 */
package com.welbezo.shared.authentication.domain.models

sealed class ReathenticationResponse {
    data class MFA(val type: MFAType, val emailHash: String, val response: LoginSessionIdResponse, val maskedAuthFactor: String?) : ReathenticationResponse()
    data class Success(val redirect: String, val code: String, val state: String) : ReathenticationResponse()
    object Expired : ReathenticationResponse()
}
