/*
 * Serializable flag plus header key and value; none has a default, so decoding needs all three.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class VpnBypassHeaderConfig(
    val enabled: Boolean,
    val headerKey: String,
    val headerValue: String,
)
