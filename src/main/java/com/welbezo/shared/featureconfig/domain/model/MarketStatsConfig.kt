/*
 * Serializable market stats settings where enabled and sports are required and markets defaults to
 * empty.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketStatsConfig(
    val enabled: Boolean,
    val sports: List<String>,
    val markets: List<String> = emptyList()
)
