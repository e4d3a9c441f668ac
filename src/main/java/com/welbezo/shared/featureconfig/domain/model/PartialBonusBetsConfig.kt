package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails when either key is missing.
 */
@Serializable
data class PartialBonusBetsConfig(
    val enabled: Boolean, // Toggle feature on/off
    val infoDisplayCount: Int // Number of times to display the info
)
