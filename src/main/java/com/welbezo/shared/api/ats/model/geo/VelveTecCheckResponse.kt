/*
 * Serializable check result carrying a status code, a state with licensing and terms flags, a
 * next-location time and a device id.
 */
package com.welbezo.shared.api.ats.model.geo

import kotlinx.serialization.Serializable

@Serializable
data class VelveTecCheckResponse(
    val code: Int,
    val message: String?,
    val nextLocationTime: Long,
    val state: String,
    val isStateLicensed: Boolean,
    val isTCAccepted: Boolean,
    val troubleshooterMessages: List<TroubleShooterMessage>? = null,
    val deviceUUID: String?
)
