/*
 * Serializable banner settings; absent fields decode as disabled, empty text and a 12-hour
 * frequency.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkBannerConfig(
    val enabled: Boolean = false,
    val text: String = "",
    val frequencyHours: Int = 12
)
