/*
 * Models the JSON reply that starts a native sign-in: attempt id, nonce, factor choices and masked
 * contact details.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless authFactor, emailMasked, loginAttemptId and nonce are present; the other
 * fields default to null.
 */
@Serializable
data class NativeAuthInitializeResponse(
    @SerialName("alt_factors") val alternates: List<String>? = null,
    @SerialName("auth_factor") val authFactor: String,
    @SerialName("auth_factor_masked") val masked: String? = null,
    @SerialName("email_hash") val emailHash: String? = null,
    @SerialName("email_masked") val emailMasked: String,
    @SerialName("login_attempt_id") val loginAttemptId: String,
    val nonce: String,
    val redirect: RedirectResponse? = null,
    val reverify: String? = null
)
