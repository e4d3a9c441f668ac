/*
 * Holds the nested redirect object. Every field defaults to null, so absent keys still decode, and
 * the redirect_uri key maps to redirectUri.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class RedirectResonse(
    val code: String? = null,
    val error: String? = null,
    @SerialName("redirect_uri") val redirectUri: String? = null,
    val state: String? = null,
)
