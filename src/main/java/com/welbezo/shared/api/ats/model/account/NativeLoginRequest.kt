/*
 * Serializable request body pairing a required player session token and brand code with optional
 * login details.
 */
package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.Serializable

/**
 * The four optional fields default to null, so input without them still decodes.
 */
@Serializable
data class NativeLoginRequest(
    val playerSessionToken: String,
    val brandCode: String,
    val oAuthState: String? = null,
    val deviceId: String? = null,
    val fanIdSC: String? = null,
    val fanIdSL: String? = null
)
