package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Feature flag for NBA player prop lines.
 */
@Serializable
data class NbaPropMarketConfig(
    val enabled: Boolean = false,
    val marketCodes: List<String> = emptyList(),
)
