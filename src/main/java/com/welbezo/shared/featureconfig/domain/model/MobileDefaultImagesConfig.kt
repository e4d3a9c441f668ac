/*
 * Holds one String, mapped through @SerialName to the serial key league-icon.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MobileDefaultImagesConfig(
    @SerialName("league-icon")
    val leagueIcon: String
)
