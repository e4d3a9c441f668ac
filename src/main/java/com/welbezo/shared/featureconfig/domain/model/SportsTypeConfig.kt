/*
 * Serializable pair of required string lists, read from the non_american_display and tournaments
 * keys.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SportsTypeConfig(
    @SerialName("non_american_display")
    val nonAmericanDisplay: List<String>,
    @SerialName("tournaments")
    val tournaments: List<String>
)
