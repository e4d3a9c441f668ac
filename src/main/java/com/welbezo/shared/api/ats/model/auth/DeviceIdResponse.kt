/*
 * Decodes a response holding a device id, a challenge and its signing time; device_id and
 * challenge_signed_at are read from snake_case keys.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the input, but the rest must be present.
 */
@Serializable
data class DeviceIdResponse(
    @SerialName("device_id") val deviceId: String,
    val challenge: String,
    val pubKeyCredParams: List<String> = listOf(),
    val frgSs: String? = null,
    val frgSi: String? = null,
    @SerialName("challenge_signed_at") val challengeSignedAt: Long,
)
