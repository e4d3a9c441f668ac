/*
 * Serializable holder for one required list of code strings.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketListDisplayConfig(
    val codes: List<String>,
)
