/*
 * Serializable settings; decoding requires key, groupExpandedCount and rowsExpandedCount, while
 * the other fields take their defaults when absent.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketExpansionRule(
    val key: String,
    val inplay: Boolean = true,
    val pregame: Boolean = true,
    val groupExpandedCount: Int,
    val rowsExpandedCount: Int,
    val expandAllIfSingleCard: Boolean = false,
    val autoexpandThreshold: Int = 0,
)
