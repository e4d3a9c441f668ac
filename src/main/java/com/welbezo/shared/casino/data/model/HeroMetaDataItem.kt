/*
 * Serializable record of six required strings; decoding fails if any key is missing.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HeroMetaDataItem(
    val type: String,
    val cmsRoute: String,
    val link: String,
    val icon: String,
    val label: String,
    val image: String
)
