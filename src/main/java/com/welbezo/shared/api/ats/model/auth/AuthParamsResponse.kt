/*
 * Serializable response holding eight string authorization parameters.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.Serializable

/**
 * Only mfaRequiredFactor has a default, so decoding needs the other seven.
 */
@Serializable
data class AuthParamsResponse(
    val clientId: String,
    val prompt: String,
    val redirectUri: String,
    val responseType: String,
    val nonce: String,
    val state: String,
    val scope: String,
    val mfaRequiredFactor: String? = null,
)
