/*
 * Deserialization requires enabled; omitted columns default to an empty list and both flags to
 * false.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SoccerKeyMarketsConfig(
    val enabled: Boolean,
    val columns: List<String> = emptyList(),
    val sepEnabled: Boolean = false,
    val searchEnabled: Boolean = false,
)
