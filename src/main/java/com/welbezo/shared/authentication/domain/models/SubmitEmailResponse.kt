/*
 * Models the outcomes of submitting an email: each variant carries emailHash, and PasswordExpired
 * also carries a masked auth factor.
 */
package com.welbezo.shared.authentication.domain.models

sealed class SubmitEmailResponse {
    abstract val emailHash: String

    data class StandardPassword(
        override val emailHash: String,
    ) : SubmitEmailResponse()

    data class PasswordExpired(
        override val emailHash: String,
        val maskedAuthFactor: String,
    ) : SubmitEmailResponse()
}
