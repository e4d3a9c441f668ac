/*
 * Serializable sort settings that decode as disabled, with no market types, unless the input
 * supplies those fields.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LightningBetsSortConfig(
    val enabled: Boolean = false,
    val marketTypes: List<LightningBetMarketType> = emptyList(),
)
