/*
 * Serializable segment description: only code is required when decoding; overrides, channel ID and
 * price channel code fall back to defaults.
 */
package com.welbezo.shared.api.ats.model.config

import kotlinx.serialization.Serializable

@Serializable
data class RegionalSegment(
    val code: String,
    val apiOverrides: List<ApiOverride> = emptyList(),
    val channelId: Int? = null,
    val priceChannelCode: String = "",
)
