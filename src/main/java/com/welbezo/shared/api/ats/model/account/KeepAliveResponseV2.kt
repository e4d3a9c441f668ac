/*
 * Decodes a keep-alive reply; the JSON keys sessionTimeMillis and forceGeocheck map to properties
 * with different names.
 */
package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the three String fields may be missing from the input, in which case they become null.
 */
@Serializable
data class KeepAliveResponseV2(
    @SerialName("sessionTimeMillis")
    val sessionTime: Long,
    val remainingSessionTimeMinutes: Long,
    val accountId: Long,
    val fanId: String? = null,
    val sessionToken: String? = null,
    val atsGeoToken: String? = null,
    @SerialName("forceGeocheck")
    val forceGeoCheck: Boolean,
    val serverTimeMillis: Long
)
