/*
 * Decodes a JSON reply into nullable fields. @SerialName maps its snake_case keys to Kotlin
 * properties, and the nested redirect object decodes as RedirectResonse.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every property defaults to null, so JSON that lacks any key still decodes instead of failing.
 */
@Serializable
data class NativeReauthResponse(
    @SerialName("alt_factors") val alternates: List<String>? = null,
    @SerialName("auth_factor") val authFactor: String? = null,
    @SerialName("auth_factor_masked") val masked: String? = null,
    @SerialName("email_hash") val emailHash: String? = null,
    @SerialName("email_masked") val emailMasked: String? = null,
    @SerialName("login_attempt_id") val loginId: String? = null,
    val nonce: String? = null,
    val redirect: RedirectResonse? = null,
)
