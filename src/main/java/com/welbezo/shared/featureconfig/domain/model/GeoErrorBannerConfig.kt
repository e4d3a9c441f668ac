/*
 * Carries a banner's title, colors and icon; all four are required when deserialized.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class GeoErrorBannerConfig(
    val title: String,
    val textColor: String,
    val backgroundColor: String,
    val icon: String
)
