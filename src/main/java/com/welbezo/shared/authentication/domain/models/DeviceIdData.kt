package com.welbezo.shared.authentication.domain.models

/** Device Registration: data about a device credential */
data class DeviceIdData(
    val deviceId: String,
    val challenge: String,
    val pubKeyCredParams: List<String> = emptyList<String>(),
    val frgSs: String? = null,
    val frgSi: String? = null,
    val challengeSignedAt: Long
)
