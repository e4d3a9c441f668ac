/*
 * Decodes one container entry from JSON, mapping the header, body, icon, heroImage and ctaLink
 * keys onto differently named properties.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys other than ctaLabel, icon and heroImage are required for decoding.
 */
@Serializable
data class ContainerDataItem(
    val scheduling: String,
    @SerialName("header") val title: String,
    @SerialName("body") val description: String,
    val ctaType: String,
    val ctaLabel: String? = null,
    val color: String,
    @SerialName("icon") val iconImageLink: String? = null,
    @SerialName("heroImage") val backgroundImageLink: String? = null,
    @SerialName("ctaLink") val destinationRoute: List<List<HeroMetaDataItem>>
)
