/*
 * Groups a login session id, server nonce and required MFA factor.
 */
package com.welbezo.shared.authentication.domain.models

data class LoginSessionIdResponse(
    val sessionId: String,
    val serverNonce: String,
    val requiredMFAFactor: MFAType
)
