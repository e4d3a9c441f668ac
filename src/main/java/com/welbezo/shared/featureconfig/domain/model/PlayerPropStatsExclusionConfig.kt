/*
 * Two separate lists of market type strings, decodable with kotlinx serialization.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayerPropStatsExclusionConfig(
    val myBetsMarketTypes: List<String>,
    val statsBadgeMarketTypes: List<String>
)
