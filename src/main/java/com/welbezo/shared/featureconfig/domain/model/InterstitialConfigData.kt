/*
 * Describes the text and icons an interstitial shows, decodable with kotlinx.serialization.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Decoding requires title, icons and footer; subtitle and duration fall back to null and 5.
 */
@Serializable
data class InterstitialConfigData(
    val title: String,
    val subtitle: String? = null,
    val icons: List<String>,
    val footer: String,
    val duration: Int = 5,
)
