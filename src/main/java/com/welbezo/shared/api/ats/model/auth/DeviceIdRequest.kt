/*
 * Serializable request body carrying device and key identifiers.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.Serializable

/**
 * keyId, deviceId, hostOs and mdmAppId have no defaults and must always be given; every other
 * field defaults to null.
 */
@Serializable
data class DeviceIdRequest(
    val bundleId: String? = null,
    val signingPublicKey: Map<String, String>? = null,
    val keyId: String,
    val deviceId: String,
    val hostOs: String,
    val challenge: String? = null,
    val challengeSignedAt: Long? = null,
    val mdmAppId: String,
    val xFrgSS: String? = null,
    val xFrgSI: String? = null
)
