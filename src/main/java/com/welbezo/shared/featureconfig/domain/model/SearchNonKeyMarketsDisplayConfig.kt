/*
 * Serializable settings for non-key markets in search; none has a default, so deserializing needs
 * all four keys.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchNonKeyMarketsDisplayConfig(
    val enabled: Boolean,
    val resultCountThreshold: Int,
    val enabledSports: List<String>,
    val unsupportedMarketCodes: List<String>
)
