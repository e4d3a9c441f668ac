/*
 * Serializable market type entry; both fields have defaults, so either may be absent from decoded
 * input.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LightningBetMarketType(
    val marketTypeName: String? = null,
    val selectionTypes: List<String> = emptyList(),
)
